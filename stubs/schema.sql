-- Stand-in for the database that the plug-in runs on: the iDempiere host's tables (schema adempiere) with those that the
-- LVE and LCO plug-ins add, Merkant's collection tables (schema merkant), and the DB functions that the plug-in's SQL
-- calls. Only the columns that the code uses. Load it before migration/postgresql/FTU_Withholding.sql.
SET client_min_messages TO warning;
DROP SCHEMA IF EXISTS adempiere CASCADE;
DROP SCHEMA IF EXISTS merkant CASCADE;
CREATE SCHEMA adempiere;
CREATE SCHEMA merkant;
SET search_path TO adempiere;

CREATE TABLE AD_Org (AD_Org_ID serial PRIMARY KEY, AD_Client_ID int, Value varchar(40));
CREATE TABLE AD_OrgInfo (AD_Org_ID int PRIMARY KEY, Parent_Org_ID int);
CREATE TABLE AD_User (AD_User_ID serial PRIMARY KEY, C_BPartner_ID int, EMail varchar(60), IsActive char(1) DEFAULT 'Y');
CREATE TABLE AD_Sequence (AD_Sequence_ID serial PRIMARY KEY, AD_Client_ID int, Name varchar(60), CurrentNext int, IncrementNo int DEFAULT 1, Prefix varchar(10), Suffix varchar(10));
CREATE TABLE AD_SysConfig (AD_Client_ID int DEFAULT 0, Name varchar(50), Value varchar(255));
CREATE TABLE AD_Process (AD_Process_ID serial PRIMARY KEY, JasperReport varchar(255));
CREATE TABLE AD_PInstance (AD_PInstance_ID serial PRIMARY KEY, AD_Client_ID int, AD_Process_ID int, Record_ID int);
CREATE TABLE AD_PrintFormat (AD_PrintFormat_ID serial PRIMARY KEY, JasperProcess_ID int);
CREATE TABLE T_Selection (AD_PInstance_ID int, T_Selection_ID int);
CREATE TABLE R_MailText (R_MailText_ID serial PRIMARY KEY, MailHeader varchar(2000), MailText varchar(2000), IsHtml char(1) DEFAULT 'N');
CREATE TABLE C_BPartner (C_BPartner_ID serial PRIMARY KEY, AD_Client_ID int, Value varchar(40), Name varchar(60), LCO_TaxPayerType_ID int);
CREATE TABLE C_Bank (C_Bank_ID serial PRIMARY KEY, RoutingNo varchar(20));
CREATE TABLE C_BankAccount (C_BankAccount_ID serial PRIMARY KEY, C_Bank_ID int, C_Currency_ID int, IsDefault char(1));
CREATE TABLE C_Currency (C_Currency_ID serial PRIMARY KEY, AD_Client_ID int DEFAULT 0, ISO_Code char(3));
CREATE TABLE C_ConversionType (C_ConversionType_ID serial PRIMARY KEY, AD_Client_ID int DEFAULT 0, Value varchar(40), IsDefault char(1));
CREATE TABLE C_Conversion_Rate (C_Currency_ID int, C_Currency_ID_To int, C_ConversionType_ID int, AD_Client_ID int DEFAULT 0,
	ValidFrom timestamp, ValidTo timestamp, MultiplyRate numeric);
CREATE TABLE C_DocType (C_DocType_ID serial PRIMARY KEY, DocBaseType char(3), IsAffectedBook char(1) DEFAULT 'Y', C_DocTypeDeclare varchar(2),
	DocNoSequence_ID int, AD_PrintFormat_ID int);
CREATE TABLE C_Tax (C_Tax_ID serial PRIMARY KEY, IsTaxExempt char(1) DEFAULT 'N');
CREATE TABLE C_Order (C_Order_ID serial PRIMARY KEY, AD_Client_ID int, C_BPartner_ID int, DocumentNo varchar(30));
CREATE TABLE C_Invoice (C_Invoice_ID serial PRIMARY KEY, AD_Client_ID int, AD_Org_ID int, C_BPartner_ID int, C_Order_ID int, C_DocType_ID int,
	C_DocTypeTarget_ID int, DocumentNo varchar(30), DocStatus char(2), IsSOTrx char(1), DateInvoiced timestamp, DateAcct timestamp,
	C_Currency_ID int, TotalLines numeric, GrandTotal numeric);
CREATE TABLE C_InvoiceTax (C_Invoice_ID int, C_Tax_ID int, TaxBaseAmt numeric, TaxAmt numeric);
CREATE TABLE C_Payment (C_Payment_ID serial PRIMARY KEY, AD_Client_ID int, AD_Org_ID int, C_BankAccount_ID int, C_BPartner_ID int, C_Currency_ID int,
	C_ConversionType_ID int, C_DocType_ID int, DocumentNo varchar(30), Description varchar(255), TenderType char(1), DateAcct timestamp,
	DateTrx timestamp, PayAmt numeric, OverUnderAmt numeric, WriteOffAmt numeric, DocStatus char(2), DocAction char(2), Processed char(1));
CREATE TABLE C_PaymentAllocate (C_PaymentAllocate_ID serial PRIMARY KEY, AD_Client_ID int, AD_Org_ID int, C_Payment_ID int, C_Invoice_ID int,
	LCO_InvoiceWithholding_ID int, Amount numeric, InvoiceAmt numeric, WriteOffAmt numeric, OverUnderAmt numeric);
CREATE TABLE LCO_WithholdingType (LCO_WithholdingType_ID serial PRIMARY KEY, AD_Client_ID int, Name varchar(60), Type varchar(10), IsSOTrx char(1),
	C_DocType_ID int, C_DocTypeTarget_ID int, C_BankAccount_ID int);
CREATE TABLE LCO_WithholdingRule (LCO_WithholdingRule_ID serial PRIMARY KEY, AD_Client_ID int, LCO_WithholdingType_ID int,
	LCO_BP_TaxPayerType_ID int, Name varchar(60), Percent numeric, Subtrahend numeric, IsActive char(1) DEFAULT 'Y');
CREATE TABLE LVE_VoucherWithholding (LVE_VoucherWithholding_ID serial PRIMARY KEY, AD_Client_ID int, AD_Org_ID int, C_BPartner_ID int,
	C_Invoice_ID int, LCO_WithholdingType_ID int, WithholdingNo varchar(30), DateTrx timestamp, DateAcct timestamp, IsSOTrx char(1),
	C_Currency_ID int, C_ConversionType_ID int, DocStatus char(2), DocAction char(2), Processed char(1) DEFAULT 'N');
CREATE TABLE LCO_InvoiceWithholding (LCO_InvoiceWithholding_ID serial PRIMARY KEY, AD_Client_ID int, AD_Org_ID int, LVE_VoucherWithholding_ID int,
	C_Invoice_ID int, C_Order_ID int, LCO_WithholdingType_ID int, LCO_WithholdingRule_ID int, TaxBaseAmt numeric, Percent numeric,
	TaxAmt numeric, C_AllocationLine_ID int, C_Payment_ID int);

CREATE TABLE merkant.cobranza (CodIngreso varchar(20) PRIMARY KEY, AD_Org_ID int, Total numeric, Fecha timestamp, CodClienteERP varchar(40),
	CodVendedorERP varchar(40), Procesado char(1) DEFAULT 'N');
CREATE TABLE merkant.cobranzadetalle (CodIngreso varchar(20), CodDocumentoERP varchar(30), FechaEmision timestamp, MontoAbonado numeric,
	Saldo numeric, DescuentoPP numeric DEFAULT 0, DescuentoComercial numeric DEFAULT 0, TipodeDocumento varchar(10), Procesado char(1) DEFAULT 'N');
CREATE TABLE merkant.cobranzapago (CodIngreso varchar(20), CodDocumentoERP varchar(30), Documento varchar(30), FormaPago varchar(20),
	MontoTotal numeric, MontoAfectadoC numeric, CodBanco varchar(20), FechaEmision timestamp, Abreviatura varchar(10),
	Procesado char(1) DEFAULT 'N', MsgError varchar(2000));

-- the amount converted by the rate of that date and type, rounded to cents
CREATE FUNCTION currencyConvert(p_Amount numeric, p_CurFrom int, p_CurTo int, p_ConvDate timestamp, p_ConversionType int, p_Client int, p_Org int)
RETURNS numeric AS $$
DECLARE v_Rate numeric;
BEGIN
	IF p_Amount IS NULL OR p_CurFrom = p_CurTo THEN RETURN p_Amount; END IF;
	SELECT MultiplyRate INTO v_Rate FROM C_Conversion_Rate WHERE C_Currency_ID=p_CurFrom AND C_Currency_ID_To=p_CurTo
		AND C_ConversionType_ID=p_ConversionType AND AD_Client_ID IN (0,p_Client) AND p_ConvDate::date BETWEEN ValidFrom AND ValidTo
		ORDER BY AD_Client_ID DESC, ValidFrom DESC LIMIT 1;
	RETURN ROUND(p_Amount * v_Rate, 2);
END $$ LANGUAGE plpgsql;

-- the grand total (negative for credit memos) less what completed payments allocate
CREATE FUNCTION invoiceOpen(p_C_Invoice_ID int, p_C_InvoicePaySchedule_ID int) RETURNS numeric AS $$
BEGIN
	RETURN (SELECT i.GrandTotal * CASE WHEN d.DocBaseType IN ('ARC','APC') THEN -1 ELSE 1 END
		- COALESCE((SELECT SUM(pa.Amount + pa.WriteOffAmt) FROM C_PaymentAllocate pa JOIN C_Payment p ON p.C_Payment_ID=pa.C_Payment_ID
			WHERE pa.C_Invoice_ID=i.C_Invoice_ID AND p.DocStatus IN ('CO','CL')), 0)
		FROM C_Invoice i JOIN C_DocType d ON d.C_DocType_ID=i.C_DocType_ID WHERE i.C_Invoice_ID=p_C_Invoice_ID);
END $$ LANGUAGE plpgsql;

-- the next number of a sequence
CREATE FUNCTION NextDocNo(p_AD_Sequence_ID int) RETURNS varchar AS $$
DECLARE v_DocNo varchar;
BEGIN
	UPDATE AD_Sequence SET CurrentNext=CurrentNext+IncrementNo WHERE AD_Sequence_ID=p_AD_Sequence_ID
		RETURNING COALESCE(Prefix,'')||(CurrentNext-IncrementNo)||COALESCE(Suffix,'') INTO v_DocNo;
	RETURN v_DocNo;
END $$ LANGUAGE plpgsql;
