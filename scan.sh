#!/usr/bin/env bash
# Starts the app as the barcode scanner would: ./scan.sh SERIAL
# Makes the USB stick's stand-in /mnt/sda1/mac.db from stubs/mac.sql, then runs the ScannerStart
# example under Robolectric.
set -euo pipefail
cd "$(dirname "$0")"
if [ $# -ne 1 ]; then
  echo "usage: $0 SERIAL" >&2
  exit 2
fi
mkdir -p /mnt/sda1
rm -f /mnt/sda1/mac.db
sqlite3 /mnt/sda1/mac.db < stubs/mac.sql
mvn -B -q test -Dtest=ScannerStart -Dbarcode="$1" 2>&1 \
  | sed -e 's/\x1b\[[0-9;]*m//g' -e '/^\[Robolectric\] WARN/d' -e '/^$/d'
