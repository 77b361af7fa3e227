-- STAND-IN: the stored procedures of the SQL Server database, created on H2 (see ProcedimentosH2).
CREATE ALIAS GET_NUMERO FOR 'techne.stubs.ProcedimentosH2.getNumero';
