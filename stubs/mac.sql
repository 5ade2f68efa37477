-- Stand-in for the USB stick's MAC table: makes the file that UserKeyService reads as
-- /mnt/sda1/mac.db, e.g. sqlite3 /mnt/sda1/mac.db < stubs/mac.sql
-- FT20260004's MAC is malformed (one digit short).
CREATE TABLE snMacTables (RecNo INTEGER PRIMARY KEY, sn TEXT, macaddr TEXT);
INSERT INTO snMacTables (RecNo, sn, macaddr) VALUES (1, 'FT20260001', '00:1A:2B:3C:4D:01');
INSERT INTO snMacTables (RecNo, sn, macaddr) VALUES (2, 'FT20260002', '00:1A:2B:3C:4D:02');
INSERT INTO snMacTables (RecNo, sn, macaddr) VALUES (3, 'FT20260003', '00:1A:2B:3C:4D:03');
INSERT INTO snMacTables (RecNo, sn, macaddr) VALUES (4, 'FT20260004', '00:1A:2B:3C:4D:4');
