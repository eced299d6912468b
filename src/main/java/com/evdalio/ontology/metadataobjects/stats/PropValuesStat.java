/*
 * Holds the measurements of one property query (the queried function, source class, request type,
 * source and target counts, path query formats and timings) and writes them out as CSV cells.
 * MdoStat creates one for each finished query and calls dumpTo between its own row head and row
 * tail, so the cells here must line up with the query-file heading.
 */
package com.evdalio.ontology.metadataobjects.stats;

import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.PropertyPath;
import com.evdalio.ontology.model.PropertyPathQueryFormat;
import com.evdalio.util.CSVUtil;
import com.evdalio.util.StringUtil;
import com.evdalio.util.collections.CollectionUtil;
import com.evdalio.util.collections.ElementPresenter;

import java.io.IOException;
import java.util.Collection;
import java.util.Set;

class PropValuesStat {
    private Collection fPPQFs;
	private final OMFunction fMetaProp;
    private final OMSimpleClass fSrcClass;
    private final String fRequestType;
    private final int fSrcCount;
    private final int fTrgCount;
    private long fConsumedTime;
    private final long fLeadingGap;

    /**
     * consumedTime is the query's own time in milliseconds as computed by MdoStat.stopMeasuring;
     * leadingGap is 0 for nested sub-queries.
     */
    public PropValuesStat( OMFunction metaProp, OMSimpleClass srcClass, 
                String requestType, int srcCount, int trgCount, Set ppqfs, 
                long consumedTime, long leadingGap ) {
        fMetaProp = metaProp;
        fSrcClass = srcClass;
        fRequestType = requestType;
        fSrcCount = srcCount;
        fTrgCount = trgCount;
        fPPQFs = ppqfs;
		fConsumedTime = consumedTime;
        fLeadingGap = leadingGap;
	}

  
	public long getConsumedTime() {
		return fConsumedTime;
	}


	public OMFunction getMetaProp() {
		return fMetaProp;
	}


    public Collection getPPQFs() {
        return fPPQFs;
    }

    public String getRequestType() {
        return fRequestType;
    }


    public OMSimpleClass getSrcClass() {
        return fSrcClass;
    }

    public int getSrcCount() {
        return fSrcCount;
    }

    public int getTrgCount() {
        return fTrgCount;
    }

    /**
     * Appends seven comma-ended cells, from Queried Prop to Visible Prop; the caller adds the ID
     * cell. Only the path-format text goes through makeOneLineWithoutCommas, so the other values
     * are written exactly as returned.
     */
    void dumpTo( StringBuffer out ) throws IOException {
        out.append( fMetaProp.toStringWithTarget() ).append( ',' );
        out.append( fSrcClass.toString() ).append( ',' );
        out.append( fConsumedTime ).append( ',' );
        out.append( fLeadingGap ).append( ',' );
        out.append( fRequestType ).append( ',' );
        out.append( fSrcCount + "->" + fTrgCount ).append( ',' );
        out.append( CSVUtil
                    .makeOneLineWithoutCommas(getPPQFsAsString()))
              .append( ',' );
	}

    /**
     * Renders each path query format as the original path's local name with its display name in
     * parentheses, followed by at most one suffix. The presenter is handed to
     * CollectionUtil.asString to combine the entries.
     */
    private String getPPQFsAsString() {
        return CollectionUtil.asString( fPPQFs, new ElementPresenter() {
            public String present( Object obj ) {
                PropertyPathQueryFormat ppqf = (PropertyPathQueryFormat) obj;
                StringBuffer out = new StringBuffer( 100 );
                PropertyPath originalPP = ppqf.getOriginalPP();
                out.append( originalPP.getLocalName()
                            + " (" + originalPP.getMDDisplayName() + ")" );
                PropertyPath queryablePP = ppqf.getQueryablePP();
                // Reference comparison: a different queryable path object means the format rewrote
                // the path, so the queryable name and filter conditions are shown, with the commas
                // in the filter text turned into semicolons.
                if ( queryablePP != originalPP ) {
					out.append( " - " ).append( queryablePP.getLocalName() )
					   .append( " - " );
					String filters =
						ppqf.getFilterConditionsAsText( " / ", " & " );
					filters = StringUtil.replaceAllOccurences(filters, ",", ";");
					out.append( filters );
                } else if ( !originalPP.getFirst().isWrappingEObject() ) {
                	OMFunction prop = originalPP.getFirst();
                	out.append( " - ").append( prop.getPhantomnessAsString() );
                	if ( prop.isAttributePhantom() ) {
                		out.append( "rid attr: " + prop.getReferencedAttribute() );
                	} else if ( prop.isAttributePhantomInverse() ) {
                		OMFunction invProp = (OMFunction) prop.getInverse();
                		out.append( "rid attr: " + invProp.getReferencedAttribute() );
					} else if ( prop.isInversePhantom() ) {
						out.append( "inverse of " + prop
								.getInverse() );
					} 
                }
                return out.toString();
            }
        }, "", "", ";; " );
    }

}
