-- Test data: client 11, org 11; VES (1000001) is the local currency.
SET search_path TO adempiere;
INSERT INTO AD_Org VALUES (11, 11, 'HQ');
INSERT INTO C_Currency VALUES (1000001, 0, 'VES'), (100, 0, 'USD');
INSERT INTO C_ConversionType VALUES (114, 0, 'S', 'Y');
INSERT INTO C_Conversion_Rate VALUES (100, 1000001, 114, 0, '2000-01-01', '2100-01-01', 40), (1000001, 100, 114, 0, '2000-01-01', '2100-01-01', 0.025);
INSERT INTO C_BPartner VALUES (101, 11, 'C001', 'Cliente Uno', 1), (102, 11, 'C002', 'Cliente Dos', 2), (103, 11, 'C003', 'Proveedor Tres', 1);
INSERT INTO AD_User (C_BPartner_ID, EMail) VALUES (101, 'c001@example.com'), (103, 'c003@example.com');
INSERT INTO AD_Sequence VALUES (501, 11, 'DocumentNo_C_Payment', 1000, 1, NULL, NULL);
INSERT INTO AD_Process VALUES (301, 'Voucher.jasper');
INSERT INTO AD_PrintFormat VALUES (401, 301);
INSERT INTO C_DocType VALUES (201, 'ARI', 'Y', NULL, NULL, 401), (202, 'ARC', 'Y', NULL, NULL, NULL), (203, 'API', 'Y', NULL, NULL, NULL),
	(204, 'ARR', 'N', NULL, 501, NULL), (205, 'APC', 'Y', NULL, NULL, NULL);
INSERT INTO C_BankAccount VALUES (701, NULL, 1000001, 'Y');
INSERT INTO LCO_WithholdingType VALUES (601, 11, 'IVA Ventas', 'IVA', 'Y', 201, 204, 701), (602, 11, 'ISLR', 'ISLR', 'Y', 203, 204, 701),
	(603, 11, 'IVA Compras', 'IVA', 'N', 203, 204, 701);
INSERT INTO LCO_WithholdingRule VALUES (801, 11, 601, 1, 'IVA75', 75, 0), (802, 11, 603, 1, 'IVA75C', 75, 0);
INSERT INTO C_Order VALUES (951, 11, 101, 'P-001'), (952, 11, 101, 'P-002');
INSERT INTO C_Invoice VALUES
	(901, 11, 11, 101, 951, 201, 201, 'F-001', 'CO', 'Y', '2026-01-10', '2026-01-10', 1000001, 100, 116),
	(902, 11, 11, 102, NULL, 201, 201, 'F-002', 'CO', 'Y', '2026-01-15', '2026-01-15', 1000001, 100, 116),
	(903, 11, 11, 101, NULL, 201, 201, 'F-003', 'CO', 'Y', '2026-02-10', '2026-02-10', 1000001, 100, 116),
	(904, 11, 11, 103, NULL, 203, 203, 'F-004', 'CO', 'N', '2026-01-12', '2026-01-12', 1000001, 120, 136),
	(905, 11, 11, 101, 952, 202, 202, 'NC-001', 'CO', 'Y', '2026-01-20', '2026-01-20', 100, 50, 58),
	(906, 11, 11, 103, NULL, 205, 205, 'NC-002', 'CO', 'N', '2026-01-14', '2026-01-14', 1000001, 10, 11.6),
	(907, 11, 11, 103, NULL, 203, 203, 'F-007', 'CO', 'N', '2026-02-12', '2026-02-12', 1000001, 100, 116);
INSERT INTO C_Tax VALUES (1001, 'N'), (1002, 'Y');
INSERT INTO C_InvoiceTax VALUES (904, 1001, 100, 16), (904, 1002, 20, 0), (906, 1001, 10, 1.6), (907, 1001, 100, 16);
INSERT INTO FTU_InvoicePeriodControl (FTU_InvoicePeriodControl_ID, AD_Client_ID, AD_Org_ID, DateFrom, DateTo, IsSOTrx, IsClosed) VALUES
	(1101, 11, 11, '2026-01-01', '2026-01-31', 'N', 'N'), (1102, 11, 11, '2026-02-01', '2026-02-28', 'Y', 'Y');
INSERT INTO LVE_VoucherWithholding (LVE_VoucherWithholding_ID, AD_Client_ID, AD_Org_ID, C_BPartner_ID, LCO_WithholdingType_ID, WithholdingNo,
	DateAcct, IsSOTrx, C_Currency_ID, DocStatus) VALUES
	(1201, 11, 11, 101, 601, 'V-1', '2026-01-11', 'Y', 1000001, 'CO'), (1202, 11, 11, 103, 603, 'V-2', '2026-01-13', 'N', 1000001, 'CO'),
	(1203, 11, 11, 101, 601, 'V-3', '2026-01-11', 'Y', 1000001, 'CO'), (1204, 11, 11, 101, 601, 'V-4', '2026-01-21', 'Y', 1000001, 'CO'),
	(1205, 11, 11, 101, 601, 'V-5', '2026-01-11', 'Y', 1000001, 'CO'), (1206, 11, 11, 103, 601, 'V-6', '2026-01-11', 'Y', 1000001, 'CO'),
	(1207, 11, 11, 102, 601, 'V-7', '2026-01-11', 'Y', 1000001, 'CO'), (1208, 11, 11, 103, 602, 'V-8', '2026-01-11', 'Y', 1000001, 'CO');
INSERT INTO LCO_InvoiceWithholding (LCO_InvoiceWithholding_ID, AD_Client_ID, AD_Org_ID, LVE_VoucherWithholding_ID, C_Invoice_ID, C_Order_ID, TaxAmt)
	VALUES (1302, 11, 11, 1202, 904, NULL, 12), (1303, 11, 11, 1203, NULL, 951, 12), (1304, 11, 11, 1204, NULL, 952, 12);
INSERT INTO R_MailText VALUES (1501, 'Retencion de IVA', 'Estimado @Name@: le enviamos la retencion @WithholdingNo@', 'N');
INSERT INTO T_Selection VALUES (1, 1201), (1, 1205), (1, 1206), (1, 1207), (2, 1208);
INSERT INTO merkant.cobranza (CodIngreso, AD_Org_ID, CodClienteERP) VALUES ('I1', 11, 'C001'), ('I2', 11, 'C001'), ('I3', 11, 'C002'), ('I4', 11, 'C001'), ('I5', 11, 'C009');
INSERT INTO merkant.cobranzadetalle (CodIngreso, CodDocumentoERP) VALUES ('I1', 'F-001'), ('I2', 'F-003'), ('I3', 'F-002'), ('I4', 'F-001'), ('I5', 'F-009');
INSERT INTO merkant.cobranzapago (CodIngreso, CodDocumentoERP, Documento, FormaPago, MontoAfectadoC, FechaEmision) VALUES
	('I1', 'F-001', 'R-1', 'Retencion', 0.30, '2026-01-12'), ('I2', 'F-003', 'R-2', 'Retencion', 0.30, '2026-02-12'),
	('I3', 'F-002', 'R-3', 'Retencion', 0.30, '2026-01-16'), ('I4', 'F-001', 'R-4', 'Retencion', 0.25, '2026-01-12'),
	('I5', 'F-009', 'R-5', 'Retencion', 0.30, '2026-01-12');
