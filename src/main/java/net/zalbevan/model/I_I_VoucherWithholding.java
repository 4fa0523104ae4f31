package net.zalbevan.model;

import java.math.BigDecimal;
import java.sql.Timestamp;

import org.compiere.model.I_C_BPartner;
import org.compiere.model.I_C_ConversionType;
import org.compiere.model.I_C_Currency;
import org.compiere.model.I_C_Invoice;
import org.compiere.model.I_C_Order;
import org.compiere.model.MTable;
import org.compiere.util.KeyNamePair;

/** Interface for I_VoucherWithholding
 */
public interface I_I_VoucherWithholding 
{

    /** TableName=I_VoucherWithholding */
    public static final String Table_Name = "I_VoucherWithholding";

    public static final int Table_ID = MTable.getTable_ID(Table_Name);

    KeyNamePair Model = new KeyNamePair(Table_ID, Table_Name);

    /** AccessLevel = 3 - Client - Org 
     */
    BigDecimal accessLevel = BigDecimal.valueOf(3);

    /** Column name AD_Client_ID */
    public static final String COLUMNNAME_AD_Client_ID = "AD_Client_ID";

	/** Get Tenant.
	  * Tenant for this installation.
	  */
	public int getAD_Client_ID();

    /** Column name AD_Org_ID */
    public static final String COLUMNNAME_AD_Org_ID = "AD_Org_ID";

	/** Set Organization.
	  * Organizational entity within tenant
	  */
	public void setAD_Org_ID (int AD_Org_ID);

	/** Get Organization.
	  * Organizational entity within tenant
	  */
	public int getAD_Org_ID();

    /** Column name BPartnerValue */
    public static final String COLUMNNAME_BPartnerValue = "BPartnerValue";

	/** Set Business Partner Key.
	  * Key of the Business Partner
	  */
	public void setBPartnerValue (String BPartnerValue);

	/** Get Business Partner Key.
	  * Key of the Business Partner
	  */
	public String getBPartnerValue();

    /** Column name C_BPartner_ID */
    public static final String COLUMNNAME_C_BPartner_ID = "C_BPartner_ID";

	/** Set Business Partner .
	  * Identifies a Business Partner
	  */
	public void setC_BPartner_ID (int C_BPartner_ID);

	/** Get Business Partner .
	  * Identifies a Business Partner
	  */
	public int getC_BPartner_ID();

	public I_C_BPartner getC_BPartner() throws RuntimeException;

    /** Column name C_ConversionType_ID */
    public static final String COLUMNNAME_C_ConversionType_ID = "C_ConversionType_ID";

	/** Set Currency Type.
	  * Currency Conversion Rate Type
	  */
	public void setC_ConversionType_ID (int C_ConversionType_ID);

	/** Get Currency Type.
	  * Currency Conversion Rate Type
	  */
	public int getC_ConversionType_ID();

	public I_C_ConversionType getC_ConversionType() throws RuntimeException;

    /** Column name C_Currency_ID */
    public static final String COLUMNNAME_C_Currency_ID = "C_Currency_ID";

	/** Set Currency.
	  * The Currency for this record
	  */
	public void setC_Currency_ID (int C_Currency_ID);

	/** Get Currency.
	  * The Currency for this record
	  */
	public int getC_Currency_ID();

	public I_C_Currency getC_Currency() throws RuntimeException;

    /** Column name C_Invoice_ID */
    public static final String COLUMNNAME_C_Invoice_ID = "C_Invoice_ID";

	/** Set Invoice.
	  * Invoice Identifier
	  */
	public void setC_Invoice_ID (int C_Invoice_ID);

	/** Get Invoice.
	  * Invoice Identifier
	  */
	public int getC_Invoice_ID();

	public I_C_Invoice getC_Invoice() throws RuntimeException;

    /** Column name ConversionTypeValue */
    public static final String COLUMNNAME_ConversionTypeValue = "ConversionTypeValue";

	/** Set Key.
	  * Key of the Currency Type
	  */
	public void setConversionTypeValue (String ConversionTypeValue);

	/** Get Key.
	  * Key of the Currency Type
	  */
	public String getConversionTypeValue();

    /** Column name C_Order_ID */
    public static final String COLUMNNAME_C_Order_ID = "C_Order_ID";

	/** Set Order.
	  * Order
	  */
	public void setC_Order_ID (int C_Order_ID);

	/** Get Order.
	  * Order
	  */
	public int getC_Order_ID();

	public I_C_Order getC_Order() throws RuntimeException;

    /** Column name Created */
    public static final String COLUMNNAME_Created = "Created";

	/** Get Created.
	  * Date this record was created
	  */
	public Timestamp getCreated();

    /** Column name CreatedBy */
    public static final String COLUMNNAME_CreatedBy = "CreatedBy";

	/** Get Created By.
	  * User who created this records
	  */
	public int getCreatedBy();

    /** Column name DateAcct */
    public static final String COLUMNNAME_DateAcct = "DateAcct";

	/** Set Account Date.
	  * Accounting Date
	  */
	public void setDateAcct (Timestamp DateAcct);

	/** Get Account Date.
	  * Accounting Date
	  */
	public Timestamp getDateAcct();

    /** Column name DateTrx */
    public static final String COLUMNNAME_DateTrx = "DateTrx";

	/** Set Transaction Date.
	  * Transaction Date
	  */
	public void setDateTrx (Timestamp DateTrx);

	/** Get Transaction Date.
	  * Transaction Date
	  */
	public Timestamp getDateTrx();

    /** Column name I_ErrorMsg */
    public static final String COLUMNNAME_I_ErrorMsg = "I_ErrorMsg";

	/** Set Import Error Message.
	  * Messages generated from import process
	  */
	public void setI_ErrorMsg (String I_ErrorMsg);

	/** Get Import Error Message.
	  * Messages generated from import process
	  */
	public String getI_ErrorMsg();

    /** Column name I_IsImported */
    public static final String COLUMNNAME_I_IsImported = "I_IsImported";

	/** Set Imported.
	  * Has this import been processed
	  */
	public void setI_IsImported (boolean I_IsImported);

	/** Get Imported.
	  * Has this import been processed
	  */
	public boolean isI_IsImported();

    /** Column name InvoiceDocumentNo */
    public static final String COLUMNNAME_InvoiceDocumentNo = "InvoiceDocumentNo";

	/** Set Invoice Document No	  */
	public void setInvoiceDocumentNo (String InvoiceDocumentNo);

	/** Get Invoice Document No	  */
	public String getInvoiceDocumentNo();

    /** Column name IsActive */
    public static final String COLUMNNAME_IsActive = "IsActive";

	/** Set Active.
	  * The record is active in the system
	  */
	public void setIsActive (boolean IsActive);

	/** Get Active.
	  * The record is active in the system
	  */
	public boolean isActive();

    /** Column name ISO_Code */
    public static final String COLUMNNAME_ISO_Code = "ISO_Code";

	/** Set ISO Currency Code.
	  * Three letter ISO 4217 Code of the Currency
	  */
	public void setISO_Code (String ISO_Code);

	/** Get ISO Currency Code.
	  * Three letter ISO 4217 Code of the Currency
	  */
	public String getISO_Code();

    /** Column name I_VoucherWithholding_ID */
    public static final String COLUMNNAME_I_VoucherWithholding_ID = "I_VoucherWithholding_ID";

	/** Set Import Voucher withholding	  */
	public void setI_VoucherWithholding_ID (int I_VoucherWithholding_ID);

	/** Get Import Voucher withholding	  */
	public int getI_VoucherWithholding_ID();

    /** Column name I_VoucherWithholding_UU */
    public static final String COLUMNNAME_I_VoucherWithholding_UU = "I_VoucherWithholding_UU";

	/** Set I_VoucherWithholding_UU	  */
	public void setI_VoucherWithholding_UU (String I_VoucherWithholding_UU);

	/** Get I_VoucherWithholding_UU	  */
	public String getI_VoucherWithholding_UU();

    /** Column name LCO_InvoiceWithholding_ID */
    public static final String COLUMNNAME_LCO_InvoiceWithholding_ID = "LCO_InvoiceWithholding_ID";

	/** Set Invoice Withholding.
	  * Withholding Invoice
	  */
	public void setLCO_InvoiceWithholding_ID (int LCO_InvoiceWithholding_ID);

	/** Get Invoice Withholding.
	  * Withholding Invoice
	  */
	public int getLCO_InvoiceWithholding_ID();

    /** Column name LCO_WithholdingRule_ID */
    public static final String COLUMNNAME_LCO_WithholdingRule_ID = "LCO_WithholdingRule_ID";

	/** Set Withholding concept.
	  * Concept to charge in Withholding
	  */
	public void setLCO_WithholdingRule_ID (int LCO_WithholdingRule_ID);

	/** Get Withholding concept.
	  * Concept to charge in Withholding
	  */
	public int getLCO_WithholdingRule_ID();

    /** Column name LCO_WithholdingType_ID */
    public static final String COLUMNNAME_LCO_WithholdingType_ID = "LCO_WithholdingType_ID";

	/** Set Withholding Type.
	  * Withholding Type
	  */
	public void setLCO_WithholdingType_ID (int LCO_WithholdingType_ID);

	/** Get Withholding Type.
	  * Withholding Type
	  */
	public int getLCO_WithholdingType_ID();

    /** Column name LVE_VoucherWithholding_ID */
    public static final String COLUMNNAME_LVE_VoucherWithholding_ID = "LVE_VoucherWithholding_ID";

	/** Set Retenciones.
	  * Registro de Retenciones
	  */
	public void setLVE_VoucherWithholding_ID (int LVE_VoucherWithholding_ID);

	/** Get Retenciones.
	  * Registro de Retenciones
	  */
	public int getLVE_VoucherWithholding_ID();

    /** Column name OrderDocumentNo */
    public static final String COLUMNNAME_OrderDocumentNo = "OrderDocumentNo";

	/** Set Order Document No	  */
	public void setOrderDocumentNo (String OrderDocumentNo);

	/** Get Order Document No	  */
	public String getOrderDocumentNo();

    /** Column name OrgValue */
    public static final String COLUMNNAME_OrgValue = "OrgValue";

	/** Set Organization Key.
	  * Key of the Organization
	  */
	public void setOrgValue (String OrgValue);

	/** Get Organization Key.
	  * Key of the Organization
	  */
	public String getOrgValue();

    /** Column name Percent */
    public static final String COLUMNNAME_Percent = "Percent";

	/** Set Rate.
	  * Percentage
	  */
	public void setPercent (BigDecimal Percent);

	/** Get Rate.
	  * Percentage
	  */
	public BigDecimal getPercent();

    /** Column name Processed */
    public static final String COLUMNNAME_Processed = "Processed";

	/** Set Processed.
	  * The document has been processed
	  */
	public void setProcessed (boolean Processed);

	/** Get Processed.
	  * The document has been processed
	  */
	public boolean isProcessed();

    /** Column name Processing */
    public static final String COLUMNNAME_Processing = "Processing";

	/** Set IProcess.
	  * Processing
	  */
	public void setProcessing (boolean Processing);

	/** Get IProcess.
	  * Processing
	  */
	public boolean isProcessing();

    /** Column name Subtrahend */
    public static final String COLUMNNAME_Subtrahend = "Subtrahend";

	/** Set Subtrahend.
	  * Subtrahend amount
	  */
	public void setSubtrahend (BigDecimal Subtrahend);

	/** Get Subtrahend.
	  * Subtrahend amount
	  */
	public BigDecimal getSubtrahend();

    /** Column name TaxAmt */
    public static final String COLUMNNAME_TaxAmt = "TaxAmt";

	/** Set Tax Amount.
	  * Tax Amount for a document
	  */
	public void setTaxAmt (BigDecimal TaxAmt);

	/** Get Tax Amount.
	  * Tax Amount for a document
	  */
	public BigDecimal getTaxAmt();

    /** Column name TaxBaseAmt */
    public static final String COLUMNNAME_TaxBaseAmt = "TaxBaseAmt";

	/** Set TTC Amount.
	  * TTC Amount
	  */
	public void setTaxBaseAmt (BigDecimal TaxBaseAmt);

	/** Get TTC Amount.
	  * TTC Amount
	  */
	public BigDecimal getTaxBaseAmt();

    /** Column name Updated */
    public static final String COLUMNNAME_Updated = "Updated";

	/** Get Updated.
	  * Date this record was updated
	  */
	public Timestamp getUpdated();

    /** Column name UpdatedBy */
    public static final String COLUMNNAME_UpdatedBy = "UpdatedBy";

	/** Get Updated By.
	  * User who updated this records
	  */
	public int getUpdatedBy();

    /** Column name WithholdingNo */
    public static final String COLUMNNAME_WithholdingNo = "WithholdingNo";

	/** Set Withholding No	  */
	public void setWithholdingNo (String WithholdingNo);

	/** Get Withholding No	  */
	public String getWithholdingNo();

    /** Column name WithholdingRule */
    public static final String COLUMNNAME_WithholdingRule = "WithholdingRule";

	/** Set Withholding Rule	  */
	public void setWithholdingRule (String WithholdingRule);

	/** Get Withholding Rule	  */
	public String getWithholdingRule();

    /** Column name WithholdingType */
    public static final String COLUMNNAME_WithholdingType = "WithholdingType";

	/** Set Withholding Type	  */
	public void setWithholdingType (String WithholdingType);

	/** Get Withholding Type	  */
	public String getWithholdingType();
}
