/** Generated Model - DO NOT CHANGE */
package net.zalbevan.model;

import java.math.BigDecimal;
import java.sql.ResultSet;
import java.sql.Timestamp;
import java.util.Properties;
import org.compiere.model.*;
import org.compiere.util.Env;

/** Generated Model for FTU_InvoicePeriodControl
 *  @author iDempiere (generated) */
public class X_FTU_InvoicePeriodControl extends PO implements I_FTU_InvoicePeriodControl
{

	/**
	 *
	 */
	private static final long serialVersionUID = 20241210L;

    /** Standard Constructor */
    public X_FTU_InvoicePeriodControl (Properties ctx, int FTU_InvoicePeriodControl_ID, String trxName)
    {
      // Creates a new record when the ID is 0, otherwise loads the row with that
      // FTU_InvoicePeriodControl_ID, working inside trxName, where null means no transaction.
      super (ctx, FTU_InvoicePeriodControl_ID, trxName);
    }

    /** Load Constructor */
    public X_FTU_InvoicePeriodControl (Properties ctx, ResultSet rs, String trxName)
    {
      // Builds the object from the row rs is currently positioned on, so the caller moves the
      // cursor and keeps ownership of the ResultSet.
      super (ctx, rs, trxName);
    }

    /** AccessLevel
      * @return 3 - Client - Org
      */
    protected int get_AccessLevel()
    {
      // Unboxes accessLevel to int; PO consults this when deciding which client and organization a
      // record of this table may belong to.
      return accessLevel.intValue();
    }

    /** Load Meta Data */
    protected POInfo initPO (Properties ctx)
    {
      // Fetches the column metadata for Table_ID; every set_Value and get_Value call below
      // resolves its column name through this info, so a name missing from it finds no column.
      POInfo poi = POInfo.getPOInfo (ctx, Table_ID, get_TrxName());
      return poi;
    }

    /**
     * Shows only the record ID, e.g. "X_FTU_InvoicePeriodControl[1101]" for the period the tests
     * process, and "[0]" for a new record not yet saved.
     */
    public String toString()
    {
      StringBuilder sb = new StringBuilder ("X_FTU_InvoicePeriodControl[")
        .append(get_ID()).append("]");
      return sb.toString();
    }

	/** Set Date From */
	public void setDateFrom (Timestamp DateFrom)
	{
		// Like the other setters here, this changes the value in memory only; nothing reaches the
		// database until the record is saved.
		set_Value (COLUMNNAME_DateFrom, DateFrom);
	}

	/** Get Date From */
	public Timestamp getDateFrom()
	{
		return (Timestamp)get_Value(COLUMNNAME_DateFrom);
	}

	/** Set Date To */
	public void setDateTo (Timestamp DateTo)
	{
		set_Value (COLUMNNAME_DateTo, DateTo);
	}

	/** Get Date To */
	public Timestamp getDateTo()
	{
		return (Timestamp)get_Value(COLUMNNAME_DateTo);
	}

	/** Set Description */
	public void setDescription (String Description)
	{
		set_Value (COLUMNNAME_Description, Description);
	}

	/** Get Description */
	public String getDescription()
	{
		return (String)get_Value(COLUMNNAME_Description);
	}

	/** Set Imponible Amount */
	public void setExempt (BigDecimal Exempt)
	{
		set_Value (COLUMNNAME_Exempt, Exempt);
	}

	/** Get Imponible Amount */
	public BigDecimal getExempt()
	{
		// Returns Env.ZERO instead of null, so callers can do arithmetic without a null check but
		// cannot tell an unset amount from an explicit zero; every amount getter below follows the
		// same rule.
		BigDecimal bd = (BigDecimal)get_Value(COLUMNNAME_Exempt);
		if (bd == null)
			 return Env.ZERO;
		return bd;
	}

	/** Set Action */
	public void setFTU_InvoicePeriodControlAction (String FTU_InvoicePeriodControlAction)
	{
		// The period tests pass Validate, Close and Open under a process parameter of this same
		// name.
		set_Value (COLUMNNAME_FTU_InvoicePeriodControlAction, FTU_InvoicePeriodControlAction);
	}

	/** Get Action */
	public String getFTU_InvoicePeriodControlAction()
	{
		return (String)get_Value(COLUMNNAME_FTU_InvoicePeriodControlAction);
	}

	/** Set FTU_InvoicePeriodControl */
	public void setFTU_InvoicePeriodControl_ID (int FTU_InvoicePeriodControl_ID)
	{
		// Values below 1, such as 0 or -5, store null so the key counts as unset; set_ValueNoCheck
		// is used so the key can be written even though set_Value would refuse a column that is
		// not updateable.
		if (FTU_InvoicePeriodControl_ID < 1)
			set_ValueNoCheck (COLUMNNAME_FTU_InvoicePeriodControl_ID, null);
		else
			set_ValueNoCheck (COLUMNNAME_FTU_InvoicePeriodControl_ID, Integer.valueOf(FTU_InvoicePeriodControl_ID));
	}

	/** Get FTU_InvoicePeriodControl */
	public int getFTU_InvoicePeriodControl_ID()
	{
		// Returns 0 when the key is null, mirroring the setter, which stores null for anything
		// below 1.
		Integer ii = (Integer)get_Value(COLUMNNAME_FTU_InvoicePeriodControl_ID);
		if (ii == null)
			 return 0;
		return ii.intValue();
	}

	/** Set FTU_InvoicePeriodControl_UU */
	public void setFTU_InvoicePeriodControl_UU (String FTU_InvoicePeriodControl_UU)
	{
		set_Value (COLUMNNAME_FTU_InvoicePeriodControl_UU, FTU_InvoicePeriodControl_UU);
	}

	/** Get FTU_InvoicePeriodControl_UU */
	public String getFTU_InvoicePeriodControl_UU()
	{
		return (String)get_Value(COLUMNNAME_FTU_InvoicePeriodControl_UU);
	}

	/** Set Grand Total */
	public void setGrandTotal (BigDecimal GrandTotal)
	{
		set_Value (COLUMNNAME_GrandTotal, GrandTotal);
	}

	/** Get Grand Total */
	public BigDecimal getGrandTotal()
	{
		BigDecimal bd = (BigDecimal)get_Value(COLUMNNAME_GrandTotal);
		if (bd == null)
			 return Env.ZERO;
		return bd;
	}

	/** Set Closed */
	public void setIsClosed (boolean IsClosed)
	{
		// Stores the flag as a Boolean; the getter also accepts the "Y"/"N" text form, which is
		// how a loaded row may hold it.
		set_Value (COLUMNNAME_IsClosed, Boolean.valueOf(IsClosed));
	}

	/** Get Closed */
	public boolean isClosed()
	{
		// Only Boolean true or the exact string "Y" give true, so "N", lower-case "y" and null all
		// give false; every flag getter below applies the same test.
		Object oo = get_Value(COLUMNNAME_IsClosed);
		if (oo != null)
		{
			 if (oo instanceof Boolean)
				 return ((Boolean)oo).booleanValue();
			return "Y".equals(oo);
		}
		return false;
	}

	/** Set Sales Transaction */
	public void setIsSOTrx (boolean IsSOTrx)
	{
		set_Value (COLUMNNAME_IsSOTrx, Boolean.valueOf(IsSOTrx));
	}

	/** Get Sales Transaction */
	public boolean isSOTrx()
	{
		Object oo = get_Value(COLUMNNAME_IsSOTrx);
		if (oo != null)
		{
			 if (oo instanceof Boolean)
				 return ((Boolean)oo).booleanValue();
			return "Y".equals(oo);
		}
		return false;
	}

	/** Set Valid */
	public void setIsValid (boolean IsValid)
	{
		set_Value (COLUMNNAME_IsValid, Boolean.valueOf(IsValid));
	}

	/** Get Valid */
	public boolean isValid()
	{
		// The period tests show Validate setting this flag and Open clearing it together with
		// IsClosed, and Close failing while it is still false.
		Object oo = get_Value(COLUMNNAME_IsValid);
		if (oo != null)
		{
			 if (oo instanceof Boolean)
				 return ((Boolean)oo).booleanValue();
			return "Y".equals(oo);
		}
		return false;
	}

	/** Set Process Now */
	public void setProcessing (boolean Processing)
	{
		set_Value (COLUMNNAME_Processing, Boolean.valueOf(Processing));
	}

	/** Get Process Now */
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

	/** Set Quantity */
	public void setQty (BigDecimal Qty)
	{
		set_Value (COLUMNNAME_Qty, Qty);
	}

	/** Get Quantity */
	public BigDecimal getQty()
	{
		BigDecimal bd = (BigDecimal)get_Value(COLUMNNAME_Qty);
		if (bd == null)
			 return Env.ZERO;
		return bd;
	}

	/** Set Invoiced Quantity */
	public void setQtyInvoiced (BigDecimal QtyInvoiced)
	{
		set_Value (COLUMNNAME_QtyInvoiced, QtyInvoiced);
	}

	/** Get Invoiced Quantity */
	public BigDecimal getQtyInvoiced()
	{
		BigDecimal bd = (BigDecimal)get_Value(COLUMNNAME_QtyInvoiced);
		if (bd == null)
			 return Env.ZERO;
		return bd;
	}

	/** Set Tax Amount */
	public void setTaxAmt (BigDecimal TaxAmt)
	{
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

	/** Set Total Lines */
	public void setTotalLines (BigDecimal TotalLines)
	{
		set_Value (COLUMNNAME_TotalLines, TotalLines);
	}

	/** Get Total Lines */
	public BigDecimal getTotalLines()
	{
		BigDecimal bd = (BigDecimal)get_Value(COLUMNNAME_TotalLines);
		if (bd == null)
			 return Env.ZERO;
		return bd;
	}
}
