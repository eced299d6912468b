/*
 * Carries the two inputs of a CSV glossary export: the RIDs of the seed objects and the character
 * encoding. Both are fixed by the constructor and returned by the getters unchanged, with no
 * checks.
 */
package com.ibm.bg.importexport.csv.client;

import com.ibm.bg.importexport.client.IGlossaryExportOptions;

import java.util.Collection;

public class GlossaryCSVExportOptions  implements IGlossaryExportOptions
{
    public static final String IBM_COPYRIGHT =
        "Licensed Materials \u2013 Property of Example Corp \u00a9 Copyright Example Corp. 2010  All Rights Reserved.";
    

    private static final long serialVersionUID = -7508502691489692701L;
    private Collection<String> seedObjectRids;
    private String encoding;
    
    /**
     * Neither argument is validated, so a null collection or encoding passes straight through to
     * the getters.
     */
    public GlossaryCSVExportOptions(Collection<String> seedObjectRids, String encoding)
    {
		super();
		this.seedObjectRids = seedObjectRids;
		this.encoding = encoding;
    }

    /**
	 * @return the seedObjectRids
	 */
	public Collection<String> getSeedObjectRids() {
		return seedObjectRids;
	}

	/**
	 * @return the encoding
	 */
	public String getEncoding() {
		return encoding;
	}

}
