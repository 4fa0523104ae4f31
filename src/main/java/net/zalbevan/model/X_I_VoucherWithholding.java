/** Generated Model - DO NOT CHANGE */
package net.zalbevan.model;

import java.math.BigDecimal;
import java.sql.ResultSet;
import java.sql.Timestamp;
import java.util.Properties;
import org.compiere.model.*;
import org.compiere.util.Env;

/** Generated Model for I_VoucherWithholding
 *  @author iDempiere (generated) */
public class X_I_VoucherWithholding extends PO implements I_I_VoucherWithholding
{

	/**
	 *
	 */
	private static final long serialVersionUID = 20241210L;

    /** Standard Constructor */
    public X_I_VoucherWithholding (Properties ctx, int I_VoucherWithholding_ID, String trxName)
    {
      // Creates a new import row when the ID is 0, otherwise loads the row with that
      // I_VoucherWithholding_ID, working inside trxName, where null means no transaction.
      super (ctx, I_VoucherWithholding_ID, trxName);
    }

    /** Load Constructor */
    public X_I_VoucherWithholding (Properties ctx, ResultSet rs, String trxName)
    {
      // Builds the object from the row rs is currently positioned on; the caller keeps ownership
      // of the ResultSet and of its cursor.
      super (ctx, rs, trxName);
    }

    /** AccessLevel
      * @return 3 - Client - Org
      */
    protected int get_AccessLevel()
    {
      // Unboxes accessLevel to int; PO consults this when deciding which client and organization
      // an import row may belong to.
      return accessLevel.intValue();
    }

    /** Load Meta Data */
    protected POInfo initPO (Properties ctx)
    {
      // Fetches the column metadata for Table_ID, through which every get_Value and set_Value
      // below resolves its column name.
      POInfo poi = POInfo.getPOInfo (ctx, Table_ID, get_TrxName());
      return poi;
    }

    /**
     * Shows only the record ID, e.g. "X_I_VoucherWithholding[0]" for a row not yet saved.
     */
    public String toString()
    {
      StringBuilder sb = new StringBuilder ("X_I_VoucherWithholding[")
        .append(get_ID()).append("]");
      return sb.toString();
    }

	/** Set Business Partner Key */
	public void setBPartnerValue (String BPartnerValue)
	{
		// Holds the partner's search key as imported text, while C_BPartner_ID holds the resolved
		// record; the import tests show a row whose key matches no partner being marked with
		// "ERR=Invalid BPartner".
		set_Value (COLUMNNAME_BPartnerValue, BPartnerValue);
	}

	/** Get Business Partner Key */
	public String getBPartnerValue()
	{
		return (String)get_Value(COLUMNNAME_BPartnerValue);
	}

	/**
	 * Resolves C_BPartner_ID into a full record through MTable's generic getPO, inside this row's
	 * transaction, so a partner created but not yet committed in that transaction is still found;
	 * nothing here keeps the result between calls.
	 */
	public org.compiere.model.I_C_BPartner getC_BPartner() throws RuntimeException
	{
		return (org.compiere.model.I_C_BPartner)MTable.get(getCtx(), org.compiere.model.I_C_BPartner.Table_Name)
			.getPO(getC_BPartner_ID(), get_TrxName());
	}

	/** Set Business Partner */
	public void setC_BPartner_ID (int C_BPartner_ID)
	{
		// Values below 1 store null, so setC_BPartner_ID(0) clears the partner; unlike the
		// primary-key setter further down this goes through set_Value, which checks that the
		// column may be changed.
		if (C_BPartner_ID < 1)
			set_Value (COLUMNNAME_C_BPartner_ID, null);
		else
			set_Value (COLUMNNAME_C_BPartner_ID, Integer.valueOf(C_BPartner_ID));
	}

	/** Get Business Partner */
	public int getC_BPartner_ID()
	{
		// Returns 0 for a null column, so 0 means no partner, and getC_BPartner then looks up ID
		// 0.
		Integer ii = (Integer)get_Value(COLUMNNAME_C_BPartner_ID);
		if (ii == null)
			 return 0;
		return ii.intValue();
	}

	/**
	 * Same lookup pattern as getC_BPartner, keyed by C_ConversionType_ID and run inside this row's
	 * transaction.
	 */
	public org.compiere.model.I_C_ConversionType getC_ConversionType() throws RuntimeException
	{
		return (org.compiere.model.I_C_ConversionType)MTable.get(getCtx(), org.compiere.model.I_C_ConversionType.Table_Name)
			.getPO(getC_ConversionType_ID(), get_TrxName());
	}

	/** Set Currency Type */
	public void setC_ConversionType_ID (int C_ConversionType_ID)
	{
		// Values below 1 clear the conversion type; the import tests end with conversion type 114
		// resolved from the key 'S'.
		if (C_ConversionType_ID < 1)
			set_Value (COLUMNNAME_C_ConversionType_ID, null);
		else
			set_Value (COLUMNNAME_C_ConversionType_ID, Integer.valueOf(C_ConversionType_ID));
	}

	/** Get Currency Type */
	public int getC_ConversionType_ID()
	{
		Integer ii = (Integer)get_Value(COLUMNNAME_C_ConversionType_ID);
		if (ii == null)
			 return 0;
		return ii.intValue();
	}

	/**
	 * Same lookup pattern as getC_BPartner, keyed by C_Currency_ID.
	 */
	public org.compiere.model.I_C_Currency getC_Currency() throws RuntimeException
	{
		return (org.compiere.model.I_C_Currency)MTable.get(getCtx(), org.compiere.model.I_C_Currency.Table_Name)
			.getPO(getC_Currency_ID(), get_TrxName());
	}

	/** Set Currency */
	public void setC_Currency_ID (int C_Currency_ID)
	{
		// Values below 1 clear the currency; the import tests end with currency 1000001 resolved
		// from the ISO code 'VES'.
		if (C_Currency_ID < 1)
			set_Value (COLUMNNAME_C_Currency_ID, null);
		else
			set_Value (COLUMNNAME_C_Currency_ID, Integer.valueOf(C_Currency_ID));
	}

	/** Get Currency */
	public int getC_Currency_ID()
	{
		Integer ii = (Integer)get_Value(COLUMNNAME_C_Currency_ID);
		if (ii == null)
			 return 0;
		return ii.intValue();
	}

	/**
	 * Same lookup pattern as getC_BPartner, keyed by C_Invoice_ID.
	 */
	public org.compiere.model.I_C_Invoice getC_Invoice() throws RuntimeException
	{
		return (org.compiere.model.I_C_Invoice)MTable.get(getCtx(), org.compiere.model.I_C_Invoice.Table_Name)
			.getPO(getC_Invoice_ID(), get_TrxName());
	}

	/** Set Invoice */
	public void setC_Invoice_ID (int C_Invoice_ID)
	{
		// The import rows give either an invoice document number or an order document number, and
		// the tests expect exactly one of this ID or C_Order_ID to carry through to the
		// withholding line.
		if (C_Invoice_ID < 1)
			set_Value (COLUMNNAME_C_Invoice_ID, null);
		else
			set_Value (COLUMNNAME_C_Invoice_ID, Integer.valueOf(C_Invoice_ID));
	}

	/** Get Invoice */
	public int getC_Invoice_ID()
	{
		Integer ii = (Integer)get_Value(COLUMNNAME_C_Invoice_ID);
		if (ii == null)
			 return 0;
		return ii.intValue();
	}

	/** Set Key */
	public void setConversionTypeValue (String ConversionTypeValue)
	{
		// Holds the conversion type's key as imported text, resolved separately into
		// C_ConversionType_ID.
		set_Value (COLUMNNAME_ConversionTypeValue, ConversionTypeValue);
	}

	/** Get Key */
	public String getConversionTypeValue()
	{
		return (String)get_Value(COLUMNNAME_ConversionTypeValue);
	}

	/**
	 * Same lookup pattern as getC_BPartner, keyed by C_Order_ID.
	 */
	public org.compiere.model.I_C_Order getC_Order() throws RuntimeException
	{
		return (org.compiere.model.I_C_Order)MTable.get(getCtx(), org.compiere.model.I_C_Order.Table_Name)
			.getPO(getC_Order_ID(), get_TrxName());
	}

	/** Set Order */
	public void setC_Order_ID (int C_Order_ID)
	{
		// In the import tests the row with no invoice and order number 'P-002' produces a
		// withholding line with order 952 and no invoice.
		if (C_Order_ID < 1)
			set_Value (COLUMNNAME_C_Order_ID, null);
		else
			set_Value (COLUMNNAME_C_Order_ID, Integer.valueOf(C_Order_ID));
	}

	/** Get Order */
	public int getC_Order_ID()
	{
		Integer ii = (Integer)get_Value(COLUMNNAME_C_Order_ID);
		if (ii == null)
			 return 0;
		return ii.intValue();
	}

	/** Set Account Date */
	public void setDateAcct (Timestamp DateAcct)
	{
		// Accounting date as imported; the tests use the same value for this and DateTrx.
		set_Value (COLUMNNAME_DateAcct, DateAcct);
	}

	/** Get Account Date */
	public Timestamp getDateAcct()
	{
		return (Timestamp)get_Value(COLUMNNAME_DateAcct);
	}

	/** Set Transaction Date */
	public void setDateTrx (Timestamp DateTrx)
	{
		set_Value (COLUMNNAME_DateTrx, DateTrx);
	}

	/** Get Transaction Date */
	public Timestamp getDateTrx()
	{
		return (Timestamp)get_Value(COLUMNNAME_DateTrx);
	}

	/** Set Import Error Message */
	public void setI_ErrorMsg (String I_ErrorMsg)
	{
		// Messages build up per row in the tests, e.g. "ERR=Invalid BPartner, ERR=No Invoice or
		// Order, ", each ending in a comma and a space.
		set_Value (COLUMNNAME_I_ErrorMsg, I_ErrorMsg);
	}

	/** Get Import Error Message */
	public String getI_ErrorMsg()
	{
		return (String)get_Value(COLUMNNAME_I_ErrorMsg);
	}

	/** Set Imported */
	public void setI_IsImported (boolean I_IsImported)
	{
		// Stored as a Boolean, yet the import tests read back 'E' on failed rows, which is neither
		// form this setter writes.
		set_Value (COLUMNNAME_I_IsImported, Boolean.valueOf(I_IsImported));
	}

	/** Get Imported */
	public boolean isI_IsImported()
	{
		// Only Boolean true or "Y" count, so a row marked 'E' for an error reads false here, the
		// same as a row never imported.
		Object oo = get_Value(COLUMNNAME_I_IsImported);
		if (oo != null)
		{
			 if (oo instanceof Boolean)
				 return ((Boolean)oo).booleanValue();
			return "Y".equals(oo);
		}
		return false;
	}

	/** Set Invoice Document No */
	public void setInvoiceDocumentNo (String InvoiceDocumentNo)
	{
		// Lookup text for the invoice; a number matching no invoice or order, such as 'F-999' in
		// the tests, leaves the row in error.
		set_Value (COLUMNNAME_InvoiceDocumentNo, InvoiceDocumentNo);
	}

	/** Get Invoice Document No */
	public String getInvoiceDocumentNo()
	{
		return (String)get_Value(COLUMNNAME_InvoiceDocumentNo);
	}

	/** Set ISO Currency Code */
	public void setISO_Code (String ISO_Code)
	{
		// ISO currency code as imported text, 'VES' for every test row.
		set_Value (COLUMNNAME_ISO_Code, ISO_Code);
	}

	/** Get ISO Currency Code */
	public String getISO_Code()
	{
		return (String)get_Value(COLUMNNAME_ISO_Code);
	}

	/** Set Import Voucher withholding */
	public void setI_VoucherWithholding_ID (int I_VoucherWithholding_ID)
	{
		// Values below 1 store null; set_ValueNoCheck writes the key even though set_Value would
		// refuse a column that is not updateable.
		if (I_VoucherWithholding_ID < 1)
			set_ValueNoCheck (COLUMNNAME_I_VoucherWithholding_ID, null);
		else
			set_ValueNoCheck (COLUMNNAME_I_VoucherWithholding_ID, Integer.valueOf(I_VoucherWithholding_ID));
	}

	/** Get Import Voucher withholding */
	public int getI_VoucherWithholding_ID()
	{
		// Returns 0 while the key is null, which is the case for a new row.
		Integer ii = (Integer)get_Value(COLUMNNAME_I_VoucherWithholding_ID);
		if (ii == null)
			 return 0;
		return ii.intValue();
	}

	/** Set I_VoucherWithholding_UU */
	public void setI_VoucherWithholding_UU (String I_VoucherWithholding_UU)
	{
		// Text identifier column, held separately from the numeric key.
		set_Value (COLUMNNAME_I_VoucherWithholding_UU, I_VoucherWithholding_UU);
	}

	/** Get I_VoucherWithholding_UU */
	public String getI_VoucherWithholding_UU()
	{
		return (String)get_Value(COLUMNNAME_I_VoucherWithholding_UU);
	}

	/** Set Invoice Withholding */
	public void setLCO_InvoiceWithholding_ID (int LCO_InvoiceWithholding_ID)
	{
		// After a successful import the row points to the withholding line it produced; the tests
		// find those lines by joining on this ID together with LVE_VoucherWithholding_ID.
		if (LCO_InvoiceWithholding_ID < 1)
			set_Value (COLUMNNAME_LCO_InvoiceWithholding_ID, null);
		else
			set_Value (COLUMNNAME_LCO_InvoiceWithholding_ID, Integer.valueOf(LCO_InvoiceWithholding_ID));
	}

	/** Get Invoice Withholding */
	public int getLCO_InvoiceWithholding_ID()
	{
		Integer ii = (Integer)get_Value(COLUMNNAME_LCO_InvoiceWithholding_ID);
		if (ii == null)
			 return 0;
		return ii.intValue();
	}

	/** Set Withholding concept */
	public void setLCO_WithholdingRule_ID (int LCO_WithholdingRule_ID)
	{
		// Resolved from the WithholdingRule text; the tests expect rule 801 for 'IVA75'.
		if (LCO_WithholdingRule_ID < 1)
			set_Value (COLUMNNAME_LCO_WithholdingRule_ID, null);
		else
			set_Value (COLUMNNAME_LCO_WithholdingRule_ID, Integer.valueOf(LCO_WithholdingRule_ID));
	}

	/** Get Withholding concept */
	public int getLCO_WithholdingRule_ID()
	{
		Integer ii = (Integer)get_Value(COLUMNNAME_LCO_WithholdingRule_ID);
		if (ii == null)
			 return 0;
		return ii.intValue();
	}

	/** Set Withholding Type */
	public void setLCO_WithholdingType_ID (int LCO_WithholdingType_ID)
	{
		// Resolved from the WithholdingType text; the tests expect type 601 for 'IVA Ventas'.
		if (LCO_WithholdingType_ID < 1)
			set_Value (COLUMNNAME_LCO_WithholdingType_ID, null);
		else
			set_Value (COLUMNNAME_LCO_WithholdingType_ID, Integer.valueOf(LCO_WithholdingType_ID));
	}

	/** Get Withholding Type */
	public int getLCO_WithholdingType_ID()
	{
		Integer ii = (Integer)get_Value(COLUMNNAME_LCO_WithholdingType_ID);
		if (ii == null)
			 return 0;
		return ii.intValue();
	}

	/** Set Retenciones */
	public void setLVE_VoucherWithholding_ID (int LVE_VoucherWithholding_ID)
	{
		// Points to the voucher the row was grouped into; rows that share a WithholdingNo, like
		// both 'W-1' rows in the tests, point to the same voucher.
		if (LVE_VoucherWithholding_ID < 1)
			set_Value (COLUMNNAME_LVE_VoucherWithholding_ID, null);
		else
			set_Value (COLUMNNAME_LVE_VoucherWithholding_ID, Integer.valueOf(LVE_VoucherWithholding_ID));
	}

	/** Get Retenciones */
	public int getLVE_VoucherWithholding_ID()
	{
		Integer ii = (Integer)get_Value(COLUMNNAME_LVE_VoucherWithholding_ID);
		if (ii == null)
			 return 0;
		return ii.intValue();
	}

	/** Set Order Document No */
	public void setOrderDocumentNo (String OrderDocumentNo)
	{
		// Lookup text for the order, used by the tests when the invoice number is NULL.
		set_Value (COLUMNNAME_OrderDocumentNo, OrderDocumentNo);
	}

	/** Get Order Document No */
	public String getOrderDocumentNo()
	{
		return (String)get_Value(COLUMNNAME_OrderDocumentNo);
	}

	/** Set Organization Key */
	public void setOrgValue (String OrgValue)
	{
		// Organization key as imported text; 'HQ' in the tests resolves to organization 11.
		set_Value (COLUMNNAME_OrgValue, OrgValue);
	}

	/** Get Organization Key */
	public String getOrgValue()
	{
		return (String)get_Value(COLUMNNAME_OrgValue);
	}

	/** Set Rate */
	public void setPercent (BigDecimal Percent)
	{
		// Together with the base and tax amounts: the test rows use base 16 and rate 75, and 16 ×
		// 75 / 100 = 12 is the TaxAmt they carry.
		set_Value (COLUMNNAME_Percent, Percent);
	}

	/** Get Rate */
	public BigDecimal getPercent()
	{
		// Returns Env.ZERO for a null column; each amount getter in this class does the same.
		BigDecimal bd = (BigDecimal)get_Value(COLUMNNAME_Percent);
		if (bd == null)
			 return Env.ZERO;
		return bd;
	}

	/** Set Processed */
	public void setProcessed (boolean Processed)
	{
		// The tests expect imported rows to have this set along with I_IsImported 'Y'.
		set_Value (COLUMNNAME_Processed, Boolean.valueOf(Processed));
	}

	/** Get Processed */
	public boolean isProcessed()
	{
		Object oo = get_Value(COLUMNNAME_Processed);
		if (oo != null)
		{
			 if (oo instanceof Boolean)
				 return ((Boolean)oo).booleanValue();
			return "Y".equals(oo);
		}
		return false;
	}

	/** Set IProcess */
	public void setProcessing (boolean Processing)
	{
		set_Value (COLUMNNAME_Processing, Boolean.valueOf(Processing));
	}

	/** Get IProcess */
	public boolean isProcessing()
	{
		Object oo = get_Value(COLUMNNAME_Processing);
		if (oo != null)
		{
			 if (oo instanceof Boolean)
				 return ((Boolean)oo).booleanValue();
			return "Y".equals(oo);
		}
		return false;
	}

	/** Set Subtrahend */
	public void setSubtrahend (BigDecimal Subtrahend)
	{
		// Stored as given; nothing in this class derives it from the other amounts.
		set_Value (COLUMNNAME_Subtrahend, Subtrahend);
	}

	/** Get Subtrahend */
	public BigDecimal getSubtrahend()
	{
		BigDecimal bd = (BigDecimal)get_Value(COLUMNNAME_Subtrahend);
		if (bd == null)
			 return Env.ZERO;
		return bd;
	}

	/** Set Tax Amount */
	public void setTaxAmt (BigDecimal TaxAmt)
	{
		// Tax amount per row, carried unchanged onto the withholding line (12 in the tests).
		set_Value (COLUMNNAME_TaxAmt, TaxAmt);
	}

	/** Get Tax Amount */
	public BigDecimal getTaxAmt()
	{
		BigDecimal bd = (BigDecimal)get_Value(COLUMNNAME_TaxAmt);
		if (bd == null)
			 return Env.ZERO;
		return bd;
	}

	/** Set TTC Amount */
	public void setTaxBaseAmt (BigDecimal TaxBaseAmt)
	{
		// Base amount per row, carried unchanged onto the withholding line (16 in the tests).
		set_Value (COLUMNNAME_TaxBaseAmt, TaxBaseAmt);
	}

	/** Get TTC Amount */
	public BigDecimal getTaxBaseAmt()
	{
		BigDecimal bd = (BigDecimal)get_Value(COLUMNNAME_TaxBaseAmt);
		if (bd == null)
			 return Env.ZERO;
		return bd;
	}

	/** Set Withholding No */
	public void setWithholdingNo (String WithholdingNo)
	{
		// Rows are grouped into vouchers by this number; two rows with 'W-1' give one voucher with
		// two lines.
		set_Value (COLUMNNAME_WithholdingNo, WithholdingNo);
	}

	/** Get Withholding No */
	public String getWithholdingNo()
	{
		return (String)get_Value(COLUMNNAME_WithholdingNo);
	}

	/** Set Withholding Rule */
	public void setWithholdingRule (String WithholdingRule)
	{
		// Rule name as imported text, resolved into LCO_WithholdingRule_ID.
		set_Value (COLUMNNAME_WithholdingRule, WithholdingRule);
	}

	/** Get Withholding Rule */
	public String getWithholdingRule()
	{
		return (String)get_Value(COLUMNNAME_WithholdingRule);
	}

	/** Set Withholding Type */
	public void setWithholdingType (String WithholdingType)
	{
		// Type name as imported text, resolved into LCO_WithholdingType_ID.
		set_Value (COLUMNNAME_WithholdingType, WithholdingType);
	}

	/** Get Withholding Type */
	public String getWithholdingType()
	{
		return (String)get_Value(COLUMNNAME_WithholdingType);
	}
}
