-- The withholding plug-in's own tables, columns and view.
SET search_path TO adempiere;

CREATE TABLE FTU_InvoicePeriodControl (FTU_InvoicePeriodControl_ID serial PRIMARY KEY, FTU_InvoicePeriodControl_UU varchar(36) DEFAULT gen_random_uuid(),
	AD_Client_ID int NOT NULL, AD_Org_ID int NOT NULL, IsActive char(1) DEFAULT 'Y' NOT NULL, Created timestamp DEFAULT now() NOT NULL,
	CreatedBy int DEFAULT 0 NOT NULL, Updated timestamp DEFAULT now() NOT NULL, UpdatedBy int DEFAULT 0 NOT NULL,
	DateFrom timestamp NOT NULL, DateTo timestamp NOT NULL, Description varchar(255), IsSOTrx char(1) DEFAULT 'Y' NOT NULL,
	FTU_InvoicePeriodControlAction varchar(10), IsClosed char(1) DEFAULT 'N' NOT NULL, IsValid char(1) DEFAULT 'N' NOT NULL, Processing char(1),
	GrandTotal numeric, TotalLines numeric, TaxAmt numeric, TaxBaseAmt numeric, Exempt numeric, Qty numeric, QtyInvoiced numeric);

CREATE TABLE I_VoucherWithholding (I_VoucherWithholding_ID serial PRIMARY KEY, I_VoucherWithholding_UU varchar(36) DEFAULT gen_random_uuid(),
	AD_Client_ID int, AD_Org_ID int, IsActive char(1) DEFAULT 'Y' NOT NULL, Created timestamp DEFAULT now() NOT NULL,
	CreatedBy int DEFAULT 0 NOT NULL, Updated timestamp DEFAULT now() NOT NULL, UpdatedBy int DEFAULT 0 NOT NULL,
	OrgValue varchar(40), BPartnerValue varchar(40), C_BPartner_ID int, ISO_Code char(3), C_Currency_ID int,
	ConversionTypeValue varchar(40), C_ConversionType_ID int, InvoiceDocumentNo varchar(30), C_Invoice_ID int,
	OrderDocumentNo varchar(30), C_Order_ID int, WithholdingType varchar(60), LCO_WithholdingType_ID int,
	WithholdingRule varchar(60), LCO_WithholdingRule_ID int, WithholdingNo varchar(30), DateTrx timestamp, DateAcct timestamp,
	TaxBaseAmt numeric, Percent numeric, Subtrahend numeric, TaxAmt numeric, LVE_VoucherWithholding_ID int, LCO_InvoiceWithholding_ID int,
	I_ErrorMsg varchar(2000), I_IsImported char(1) DEFAULT 'N' NOT NULL, Processed char(1) DEFAULT 'N', Processing char(1));

ALTER TABLE C_Invoice ADD COLUMN FTU_InvoicePeriodControl_ID int;
ALTER TABLE LVE_VoucherWithholding ADD COLUMN FTU_InvoicePeriodControl_ID int, ADD COLUMN IsEmailSend char(1) DEFAULT 'N',
	ADD COLUMN EMail varchar(60);

CREATE VIEW ftu_sendemailwithholding AS
SELECT vw.LVE_VoucherWithholding_ID, vw.C_BPartner_ID,
	(SELECT MAX(u.EMail) FROM AD_User u WHERE u.C_BPartner_ID=vw.C_BPartner_ID AND u.IsActive='Y') AS c_bpartner_email
FROM LVE_VoucherWithholding vw;
