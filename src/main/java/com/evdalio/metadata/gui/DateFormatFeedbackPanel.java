/*
 * Displays a two-column table with one row per locale from a fixed list. Each row shows one sample
 * timestamp formatted for that locale with the currently chosen date and time format types. The
 * chosen types live in a two-entry array that the date column's mapper reads each time it renders
 * a row. selectionEvent and refresh update that array and then reset the table rows, so every row
 * is formatted again.
 */
package com.evdalio.metadata.gui;

import com.evdalio.gui.components.UBorderPanel;
import com.evdalio.gui.table.SmartColumn;
import com.evdalio.gui.table.SmartColumnSortTable;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.util.DateFormatType;
import com.evdalio.util.collections.ElementMapper;

import java.sql.Timestamp;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;

import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.SwingConstants;

/**
 * Shows what a sample date looks like in several locales
 * for the currently selected date and time format types.
 * 
 */
public class DateFormatFeedbackPanel extends UBorderPanel {
    
    public static final String IBM_COPYRIGHT = "Licensed Materials \u2013 Property of Acme Corp \u00a9 Copyright Acme Corp. 2006, 2008  All Rights Reserved.";
    
	/**
	 * The first entry is the format type for the date, the second
	 * the format type for the time. 
	 */
    private DateFormatType[] fDateTypes = {DateFormatType.DEFAULTS[0], DateFormatType.DEFAULTS[1]};
    
    /**
     * Fixes the row order of the table; each Locale here is one row object, shown by the locale
     * column and passed to the date column's mapper.
     */
    private final static Locale [] fLocales = {
    		Locale.US,
    		Locale.UK,
    		Locale.FRANCE,
    		Locale.ITALY,
			Locale.FRENCH,
			Locale.CANADA_FRENCH,
			Locale.GERMANY,
			new Locale("he", "IL"),
    		Locale.CHINA,
    		Locale.JAPAN,
    		Locale.KOREA, };
    
    
    /**
     * Monday, February 19, 2007 3:20:04 PM
     */
    private final static Date SAMPLE_DATE = 
    	Timestamp.valueOf("2007-02-19 15:20:04.234");

	private SmartColumnSortTable fDateFeedbackTable;
	private SmartColumn fLocaleColumn = 
		new SmartColumn(		
				"Locale", 
				String.CASE_INSENSITIVE_ORDER, 
				Locale.class, 
				null, 
				null,
				100);
	private SmartColumn fDateColumn = 
		new SmartColumn(		
			"Date/Time Representation", 
			null, 
			Locale.class, 
			new ElementMapper() {
				
				// Called per row with that row's Locale; it reads fDateTypes at call time, so a
				// change there shows only once the rows are reset.
				public Object map(Object o) {
					final Locale locale = (Locale) o;
					final String dateStr = DateFormatType.format ( 
							SAMPLE_DATE, 
							fDateTypes [0],
							fDateTypes[1], 
							locale 
					); 
					return dateStr;
				}
			}, 
			null,
			200);
	
	public DateFormatFeedbackPanel() {
		super(6, 6);
		final JLabel label = new JLabel ( "Example formats for current setting:" );
		label.setHorizontalTextPosition(SwingConstants.LEADING);
		addNorth(label);
		fDateFeedbackTable = new SmartColumnSortTable( new SmartColumn [] { fLocaleColumn, fDateColumn } );
		addCenter(new JScrollPane(fDateFeedbackTable));
		// Fills the rows once both columns exist, so the panel shows the default date and time
		// formats before any selection.
		reinitRows();
	}
	
	
	private void reinitRows() {
		this.fDateFeedbackTable.setRowObjects(Arrays.asList(fLocales));
	}

	public void selectionEvent(OMFunction metaProp, Object value) {
		// Yields -1 for a property that is neither the date part nor the time part, which leaves
		// the table unchanged; otherwise 0 or 1 picks the array entry to replace.
		int timePart = DateFormatType.getDateTimePart(metaProp);
		if ( timePart != -1 ) {
			/* Can be date or time part */
			String val = (String) value;
			this.fDateTypes [ timePart ] = 
				DateFormatType.getType(val, timePart);
			reinitRows();
		}
	}


	/**
	 * Loads both the date and the time format type from the given property at once, then redraws
	 * all rows.
	 */
	public void refresh(OMFunction prop) {
		this.fDateTypes [0] = DateFormatType.getDateConstant(prop);
		this.fDateTypes [1] = DateFormatType.getTimeConstant(prop);
		reinitRows();
	}
}
