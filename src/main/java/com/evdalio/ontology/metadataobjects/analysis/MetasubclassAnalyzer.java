/*
 * Works out the most specific metaclass for each result row of a query over a general metaclass.
 * It starts from the class the class manager derives from the row's RID, then walks
 * inferred-subclass lookup tables using code values read from the row. Callers first call
 * addSubclassInfoFieldsToSelectClause to append code columns right after the RID column, then
 * determineMetaclasses with the rows, and only then read results through getMetaclassFor,
 * isPendingInferredMetaclass or cacheTypeAttrs. Code paths that cannot be selected as a plain
 * column of the general metaclass are grouped per subclass; when follow-up queries are allowed,
 * the RIDs in the direct-attribute group are resolved by separate chunked XMQL queries that
 * overwrite the first result.
 */
package com.evdalio.ontology.metadataobjects.analysis;

import com.evdalio.ontology.metadataobjects.stats.MdoStat;
import com.evdalio.ontology.model.FlatBaseMDObject;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.PropertyPath;
import com.evdalio.ontology.model.constraints.LookupTableConstraint;
import com.evdalio.ontology.project.util.ElementPresenterStore;
import com.evdalio.persistence.hib.PersistenceUtil;
import com.evdalio.persistence.hib.query.MDSAttributeQuery;
import com.evdalio.persistence.hib.util.MDSQueryUtils;
import com.evdalio.util.AssertionUtil;
import com.evdalio.util.StringUtil;
import com.evdalio.util.UAssert;
import com.evdalio.util.collections.CollectionUtil;
import com.evdalio.util.collections.ElementMapper;
import com.evdalio.util.collections.ElementMapperStore;
import com.evdalio.util.collections.MultiListHashMap;
import com.evdalio.util.collections.MultiMap;
import com.evdalio.util.collections.MultiSetHashMap;
import com.evdalio.util.log.ULog;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;

/**
 * This class supports the analysis of MDO subclasses.
 * This whole functionality makes two assumptions:
 * <ol>
 *    <li>Ecore subclasses can be recognized from the instance's RID</li> 
 *    <li>Inferred subclasses can be determined in-memory based on values
 *        of PlainPropertyPaths</li>
 * </ol>
 */
public class MetasubclassAnalyzer {
    private static final Logger LOGGER = ULog.getLogger( MetasubclassAnalyzer.class );

    
    /**
     * Root of the analysed hierarchy; its class manager resolves RIDs to classes, and it is the
     * starting class for every refinement of the main rows.
     */
    private final OMSimpleClass           fGeneralMetaclass;
    /**
     * Code paths whose values were appended as select columns, in append order; the value for
     * entry i sits at row index fRidIdx + 1 + i. Empty when only RIDs are selected, null before
     * addSubclassInfoFieldsToSelectClause runs.
     */
    private List                          fDirectCodePPs;
    /**
     * Subclass to physical code paths whose first property is not defined in the queried general
     * class, so their values need a separate query. Keys are read by markForFurtherProcessing and
     * isPendingInferredMetaclass.
     */
    private MultiMap                      fSubclass2PendingDirectLookupAttrMap;
    /**
     * Subclass to code paths that are not physical attributes (derived or calculated values),
     * which no column of the main query can supply.
     */
    private MultiMap                      fSubclass2PendingDerivedLookupAttrMap;

    /**
     * Column of the RID in each row; the direct code columns follow immediately after it.
     */
    private final int                     fRidIdx;
    /**
     * Running total of columns appended by addSubclassInfoFieldsToSelectClause, so a caller can
     * account for them in the row layout; it adds up over repeated calls.
     */
    private int                           fAddedSelectFieldsCount = 0;
    private boolean                       fAddedClassInfo; // TODO remove flag?
    private boolean                       fSelectRidsOnly;


    /**
     * flag if "inferring" the metaclass from the RID is supported
     */
    private static final boolean INFERRING_CLASS_FROM_RID = true;


    /**
     * Results of the latest determineMetaclasses call; null until the first call.
     */
    private ObjectState             fObjectState;
    
    /**
     * Rows and results of one determineMetaclasses call. The two pending RID maps are created only
     * when follow-up queries are allowed, so they stay null otherwise and are only touched under
     * that flag.
     */
    private static class ObjectState {
        /**
         * List<Object[]>
         */
        private List                        fTuples;
        private MultiMap                    fClass2RIDsPendingLookupByDirectAttrMap;
        private MultiMap                    fClass2RIDsPendingLookupByDerivedPPsMap;
        /**
         * RID to resolved metaclass; the value is null for rows whose RID the class manager could
         * not resolve.
         */
        private Map                         fRid2MetaclassMap;
        private boolean                     fSubmitAdditionalQueriesIfNeeded;
        
        public ObjectState( List tuples, boolean submitAdditionalQueriesIfNeeded ) {
            fSubmitAdditionalQueriesIfNeeded = submitAdditionalQueriesIfNeeded;
            fTuples                = tuples;
    
            fSubmitAdditionalQueriesIfNeeded = submitAdditionalQueriesIfNeeded;
            fTuples                = tuples;
            fRid2MetaclassMap      = new HashMap( 89 );
    
            if (fSubmitAdditionalQueriesIfNeeded) {
                fClass2RIDsPendingLookupByDirectAttrMap   = new MultiSetHashMap( 11, 89 );
                fClass2RIDsPendingLookupByDerivedPPsMap   = new MultiSetHashMap( 11, 89 );
            }
        }
    }

    
    /**
     * 
     * @param generalMetaclass
     * @param indexOfRidInRow
     */
    public MetasubclassAnalyzer( OMSimpleClass generalMetaclass, int indexOfRidInRow ) {
        // The pending code-path maps describe the class hierarchy rather than instances, so they
        // live on the analyzer and are filled while the select clause is built, before any rows
        // exist.
        fGeneralMetaclass                   = generalMetaclass;
        fRidIdx                       		= indexOfRidInRow;
        fSubclass2PendingDirectLookupAttrMap    = new MultiListHashMap( 11, 1 );
        fSubclass2PendingDerivedLookupAttrMap   = new MultiListHashMap( 11, 1 );
    }


    /**
     * Adds fields for the subclass analysis.
     * 
     * @param xmql
     */
    public void addSubclassInfoFieldsToSelectClause( StringBuffer xmql, boolean selectRidsOnly ) {
        // With selectRidsOnly no code columns and no pending code paths are registered, so each
        // row's metaclass later comes from its RID alone.
        fSelectRidsOnly = selectRidsOnly;
        List codePPs = fSelectRidsOnly ? Collections.EMPTY_LIST : addClassCodeFieldsAndReturnListOfPPs( fGeneralMetaclass, xmql );
        
        // The count accumulates across calls while the code path list is replaced by the latest
        // call.
        fAddedSelectFieldsCount += codePPs.size();
        fDirectCodePPs           = codePPs;
    }
    
    
    public boolean isClassOrPackageNull( Object[] row ) {
        return false;
    }
    

    /**
     * Add XMQL fields for the code values (rids) that are necessary
     * to compute the inferred subclass.
     * <br/>
     * For code paths that span over association ends, the query would have to be expensive joins. 
     * Therefore, they will collected and realized by other, more light weight queries.
     * 
     * @param generalMetaclass
     * @param xmql
     * @return List<PlainPropertyPath> - direct code paths (of plain attributes)
     */
    private List addClassCodeFieldsAndReturnListOfPPs( OMSimpleClass generalMetaclass, StringBuffer xmql ) {
        // The general class is added after all its subclasses, so its own lookup tables are
        // examined too.
        List    relevantClasses = new ArrayList( generalMetaclass.getAllSubclasses() );        
        relevantClasses.add( generalMetaclass );
        
        List     codePPs               = new ArrayList(5);
        
        for ( Iterator iterator = relevantClasses.iterator(); iterator.hasNext(); ) {
            OMSimpleClass cls   = (OMSimpleClass) iterator.next();
            
            // Only classes that have direct subclasses can have a subclass inferred from them;
            // leaf classes are skipped.
            if ( ! cls.getDirectSubclasses().isEmpty() ) {
                List            luts = cls.getConstraintList( 5 );
                LookupTableConstraint lut;
    
                for (int i = 0; i < luts.size(); i++) {
                    lut = (LookupTableConstraint) luts.get( i );
    
                    if ( lut.isInferredSubclassTable() )  {
                        PropertyPath codeValuePP = lut.getValuePropForInferring().getPlainPropertyIfExists();
    
                        // Three-way routing: a physical attribute whose first property is defined
                        // in the general class becomes a column of this query; any other physical
                        // attribute goes to the direct pending map; anything else goes to the
                        // derived pending map.
                        if ( codeValuePP.isPhysicalAttribute() ) {
                            if ( codeValuePP.getFirst().isDefinedIn( generalMetaclass ) ) {
                                codePPs.add( codeValuePP );
                                
                                assert codeValuePP != null;
                                assert codeValuePP.size() == 1;
                                assert codeValuePP.getSimpleTargetOf().isPrimitive();
                                
                                // Each column is appended as ",target0.<attribute>", so the select
                                // clause must already contain a field before it. Column order
                                // equals codePPs order, which getInferredSubclass relies on when
                                // it reads by index.
                                EAttribute typeAttr = codeValuePP.getFirst().getPhysicalEAttribute();
                                xmql.append(",target0." ).append( typeAttr.getName() );
                            }
                            else {
                                /* code values in associated object */
                                fSubclass2PendingDirectLookupAttrMap.add( cls, codeValuePP );    
                            }
                        } 
                        else {
                            /* code value is calculated */
                            /* also derived attributes, or attributes in associated object */
                            fSubclass2PendingDerivedLookupAttrMap.add( cls, codeValuePP );
                        }
                    } // if subclass table
                } // for LUTs
            }
        } // each cls
        return codePPs;
    }

    
    /**
     * 
     * @param tuples - List<Object[]>
     * @param submitAdditionalQueriesIfNeeded
     */
    public void determineMetaclasses( List tuples, boolean submitAdditionalQueriesIfNeeded ) {
        // A fresh state replaces the previous one, so results of an earlier call are no longer
        // returned by getMetaclassFor.
        fObjectState = new ObjectState( tuples, submitAdditionalQueriesIfNeeded );
        
        // FIXME How to (safely) determine start index of previous fields? (Their count might be changed!)
        adaptEnumValues( getStartIndexOfDirectInferredSubclassCodes(), fDirectCodePPs, fObjectState.fTuples );
        // Must run before the follow-up queries: it fills the RID map and groups the pending RIDs,
        // and the follow-up step checks each refined class against the class recorded here.
        evaluateEcoreSubclassesAndDirectInferredSubclasses();
        if ( submitAdditionalQueriesIfNeeded ) {
            queryCodesOfIndirectTargetSubclasses();
        }
    }
    
    
    /**
     * Maps each code path to its first property, asks MDSAttributeQuery for the matching EEnum
     * types, and if any exist lets it adapt the values in rows in place, starting at the given
     * column.
     */
    private void adaptEnumValues( int startIdxOfRequestedAttr, List codePPs, List rows ) {
        // The code paths are mapped to their first properties, as expected by MDSAttributeQuery#getEEnumsForDirectProjectionProps()
        ElementMapper propMapper = new ElementMapper() {
            @Override
            public Object map( Object o ) {
                return ((PropertyPath) o).getFirst();
            }
        };
        List props = CollectionUtil.mapElements( codePPs, propMapper );
        EEnum[] enumTypes = MDSAttributeQuery.getEEnumsForDirectProjectionProps( props );
        
        if ( enumTypes != null ) {
            MDSAttributeQuery.adaptEnumValues( codePPs, rows, enumTypes, startIdxOfRequestedAttr );
        } // else: no enums, quick no-op
        
    }
    
    
    /**
     * For each row: resolve the class from the RID, refine it with the direct code columns if
     * there are any, group the RID for follow-up when it is pending, then record the result. Rows
     * whose RID resolves to no class are recorded as null and never grouped.
     */
    private void evaluateEcoreSubclassesAndDirectInferredSubclasses() {
        
        for ( Iterator iterator = fObjectState.fTuples.iterator(); iterator.hasNext(); ) {
            Object[] row                    = (Object[]) iterator.next();
            String   rid                    = getRID(row);
            assert rid != null : CollectionUtil.asString( row, null, "[", "]", ", " );
            OMSimpleClass actualMetaclass   = getPhysicalClass(rid, row);
            
            if (actualMetaclass != null) {
                if ( !CollectionUtil.isEmpty(fDirectCodePPs) ) {
                	actualMetaclass = getInferredSubclass(row, actualMetaclass, fDirectCodePPs, getStartIndexOfDirectInferredSubclassCodes());
                }
            	markForFurtherProcessing( rid, actualMetaclass );    
	        }
            mapRidToMetaclass( rid, actualMetaclass );
        }
    }
    
    
    /**
     * The class is taken from the RID alone through the class manager of the general class; the
     * row is not read.
     */
    private OMSimpleClass getPhysicalClass( String rid, Object[] row ) {
        OMSimpleClass actualMetaclass = fGeneralMetaclass.getClassManager().getClassFromInstanceRID( rid );
        
        return actualMetaclass;
    }
    
    
    /**
     * Grouping needs an exact key match: a RID is queued only when its resolved class itself has
     * pending code paths, not when only one of its superclasses has them.
     */
    private void markForFurtherProcessing( String rid, OMSimpleClass actualMetaclass ) {
        if (fObjectState.fSubmitAdditionalQueriesIfNeeded) {
            // instances seems to be a direct instance
            // or the information were already fetched - but not provided to this class
            
            if ( fSubclass2PendingDirectLookupAttrMap.keySet().contains( actualMetaclass ) ) {
                fObjectState.fClass2RIDsPendingLookupByDirectAttrMap.add( actualMetaclass, rid );
            }
            if ( fSubclass2PendingDerivedLookupAttrMap.keySet().contains( actualMetaclass ) ) {
                fObjectState.fClass2RIDsPendingLookupByDerivedPPsMap.add( actualMetaclass, rid );
            }
        }
    }
    
    
    /**
     * A later put for the same RID overwrites the earlier class, so a RID that occurs in several
     * rows keeps the class of the last one.
     */
    private void mapRidToMetaclass( String rid, OMSimpleClass actualMetaclass ) {
        fObjectState.fRid2MetaclassMap.put( rid, actualMetaclass );
    }


    /**
     * @return EPackage or null (i.e. the EPackage is not loaded, i.e. it is not known by the Model Registry)
     */
    private EPackage getEPackageOrNullWhenNotLoaded( Object[] row ) {
		String           epkg = getEPackageURI(row);
		
		assert epkg != null;
		
		EPackage ePackage = PersistenceUtil.getProjectModel().getPhysicalModelRegistry().getEPackage(epkg);
		
		// The warning is only logged when assertions are enabled; otherwise a missing package just
		// yields null.
		if ( ( ePackage == null ) && UAssert.isEnabled() ) {
		    LOGGER.warn( "Package not loaded for: " + epkg + "\n\trow: " + CollectionUtil.asString(row, null, "[", "]", ", ") );
		    }
		
		return ePackage;
    }


	/**
	 * Resolves the row's EClass name within the given package, then maps that EClass to its OM
	 * class via the project model; each step is checked only by assertions.
	 */
	private OMSimpleClass getActualMetaclass( Object[] row, EPackage ePackage ) {
        String           ecls = getEClassName(row);
        
        assert ecls != null;
        
        EClass           eclass = (EClass) ePackage.getEClassifier( ecls );
        
        assert eclass != null : ePackage.getNsURI() + ", " + ecls;
        
        OMSimpleClass    actualMetacls = PersistenceUtil.getProjectModel().getPhysicalEConceptToOMConceptMap().
                                             getOMSimpleClass( eclass );
        
        assert actualMetacls != null : eclass;
	    return actualMetacls;
	}

    
    private String getRID( Object[] row ) {
        return (String) row[ fRidIdx ];
    }
    
    
    private String getEPackageURI( Object[] row ) {
        return (String) row[ fRidIdx + 1 ];
    }
    
    
    private String getEClassName( Object[] row ) {
        assert fAddedClassInfo; 
        return (String) row[ fRidIdx + 2 ];
    }
    
    
    /**
     * Handles only the direct-attribute group. For each grouped class it builds "select
     * rid(target0), target0.<code>... from target0 in <EClass> where rid(target0)", appends RID
     * lists chunk by chunk, and refines each returned row starting from that class. The RID is at
     * column 0 and the codes start at column 1.
     */
    private void queryCodesOfIndirectTargetSubclasses() {
        for ( Iterator iterator = fObjectState.fClass2RIDsPendingLookupByDirectAttrMap.keySet().iterator(); iterator.hasNext(); ) {
            OMSimpleClass superCls = (OMSimpleClass) iterator.next();

            if ( LOGGER.isDebugEnabled() ) { LOGGER.debug( "\nGetting: Inferred subclass codes for instances of class: " + superCls ); }
            
            // MdoStat timing brackets only the query; the result is recorded against the first
            // code path's first property.
            if ( MdoStat.isActive() ) {
                MdoStat mdoStat = MdoStat.getCurrentMdoStat();
                mdoStat.startMeasuringForProperty();
            }
            
            Collection rids = fObjectState.fClass2RIDsPendingLookupByDirectAttrMap.getValues( superCls );
            
            /* Select direct code attributes and traverse to retrieve required associated code values */
            StringBuffer  xmql = new StringBuffer( 200 );
            xmql.append( "select rid(target0)" );
            
            // Called with the grouped class as the general class, so only code paths defined in
            // that class become columns. Code paths its subclasses define elsewhere are added to
            // the pending maps as a side effect.
            List codePPs = addClassCodeFieldsAndReturnListOfPPs( superCls, xmql );
            xmql.append( " from target0 in " ).append( superCls.getPhysicalEClass().getName() ).append( " where rid(target0)" );
            
            if ( LOGGER.isDebugEnabled() ) { LOGGER.debug( "XMQL:\n" + xmql ); }
    
            // The RIDs are turned into a random-access list because queryInChunks slices them with
            // subList.
            List rows = queryInChunks( superCls, xmql.toString(), CollectionUtil.toRandomAccessListByCastOrCopy( rids ) );
            
            if ( MdoStat.isActive() ) {
                MdoStat mdoStat = MdoStat.getCurrentMdoStat();
                mdoStat.stopMeasuring( ((PropertyPath) codePPs.get(0)).getFirst(), superCls, "sub- inferred subclass attr: " + codePPs, rids.size(), rows.size(), Collections.EMPTY_SET );
            }
    
            // Each queried RID must come back as exactly one row.
            assert AssertionUtil.assertEquals( rids.size(), rows.size() );
            
            // Enum adaptation starts at column 1 because column 0 holds the RID.
            adaptEnumValues( 1, codePPs, rows );
            
            for ( int i = 0; i < rows.size(); i++ ) {
                Object[]            row        = (Object[]) rows.get(i);
                String              rid        = (String) row[0];
                OMSimpleClass       actualMetacls = getInferredSubclass( row, superCls, codePPs, /* inferredSubclassCodesStartIndex */ 1 );
                OMSimpleClass       prevMetacls   = (OMSimpleClass) fObjectState.fRid2MetaclassMap.get( rid );
    
                // The refinement may only narrow the class found from the RID, never move sideways
                // in the hierarchy.
                assert actualMetacls.isSubclassOf( prevMetacls )
                    : actualMetacls + " not subclass of " + prevMetacls;
    
                mapRidToMetaclass( rid, actualMetacls );
            }
        }
    }
    
    
    /**
     * Executes the query to find the requested properties used to &quot;infer&quot; subclasses,
     * but may split the query in smaller chunks for performance reasons.
     * 
     * <br/>
     * The chunk size depends on the metamodel (size).
     * 
     * @param superCls
     * @param baseXmql - up to the last RID part (that it containing the value list)
     * @param rids - List<String> - RIDs used as query predicate
     * @return List<Object[]>
     */
    private static List queryInChunks( OMSimpleClass superCls, final String baseXmql, List rids ) {
        // The chunk count is rounded up. For example, 250 RIDs with a chunk size of 100 give 250 /
        // 100 = 2 plus 1 for the remainder of 50, so the ranges are [0,100), [100,200) and
        // [200,250). The last chunk always ends at totalSize, and an empty RID list runs no query.
        int totalSize = rids.size();
        List    allRows = new ArrayList( totalSize );
        int     maxChunkSize = MDHeuristics.getRidChunkSizeFor( superCls );
        int     chunkCount   = totalSize / maxChunkSize;
        
        if ( totalSize % maxChunkSize > 0 ) {
            chunkCount++;
        }
        
        for ( int chunkIdx = 0, fromIdx = 0; chunkIdx < chunkCount; chunkIdx++ ) {
            boolean isLastChunk = (chunkIdx == chunkCount-1);
            int     toIdx       = isLastChunk ? totalSize : fromIdx + maxChunkSize;
            List    ridChunk    = rids.subList( fromIdx, toIdx );
            List    chunkRows   = queryForRidChunk( superCls, baseXmql, ridChunk );
            
            allRows.addAll( chunkRows );
            if (LOGGER.isDebugEnabled()) {
                // The debug output shows at most the first three rows of a chunk and then how many
                // more there were.
                final int MAX_TO_SHOW = 3;
                String  msg = "Results in chunk #"+ chunkIdx + ": "
                                + chunkRows.subList( 0, Math.min( chunkRows.size(), MAX_TO_SHOW) );
                if (chunkRows.size() > MAX_TO_SHOW) {
                    msg += " (" + (chunkRows.size() - MAX_TO_SHOW) + " more)";
                }
                LOGGER.debug( msg );
            }
            fromIdx      = toIdx;         
        }
        
        return allRows;
    }
    
    
    /**
     * @param baseXmql - up to the last RID part (that it containing the value list)
     * @param rids - Collection<String> - RIDs used as query predicate
     * @return List<Object[]>
     */
    private static List queryForRidChunk( OMSimpleClass superCls, final String baseXmql, Collection rids ) {
        // The rendered RID list is appended straight after the base query, which ends with "where
        // rid(target0)". The query runs against the physical EPackage of the class's folder.
        String ridsAsList = MDRefQuery.getRidListForXMQL( rids, ElementPresenterStore.fStringPresenter );
        String chunkXmql  = StringUtil.concat( new String[] { baseXmql, ridsAsList } );
        EPackage epackage = superCls.getFolder().getPhysicalEPackage();
        List     rows     = MDSQueryUtils.executeXMetaQuery( epackage, chunkXmql, null );
        assert AssertionUtil.assertEquals( rids.size(), rows.size() );
        return rows;
    }
    

    /**
     * First builds an ordered map from each code path to the row value at startIndex + i, and
     * wraps it as a mapper. It then asks the current class for its inferred subclass until a class
     * returns itself. For example, general class A whose codes select B, where B's codes select C
     * and C returns C, gives C.
     */
    private static OMSimpleClass getInferredSubclass( Object[] row, OMSimpleClass generalMetaclass, List codePPs, int startIndexOfSubclassCodes ) {
        Map                   codePP2InstValueMap = new LinkedHashMap( codePPs.size() );
        
        for ( int i = 0; i < codePPs.size(); i++ ) {
            PropertyPath    codePP      = (PropertyPath) codePPs.get( i );
            
            Object          codeValue   = getInferredSubclassCodeValue( row, codePP, startIndexOfSubclassCodes + i );
            
            codePP2InstValueMap.put( codePP, codeValue );
        }
        ElementMapper codePP2InstValueMapper = ElementMapperStore.getMapperUsingMap( codePP2InstValueMap );

        OMSimpleClass currentCls = generalMetaclass;
        OMSimpleClass inferredSubcls = currentCls.getInferredSubclass( codePP2InstValueMapper );
        // Uses reference comparison, so the walk stops exactly when getInferredSubclass hands back
        // the same class object.
        while ( inferredSubcls != currentCls ) {
            currentCls = inferredSubcls;
            inferredSubcls = currentCls.getInferredSubclass( codePP2InstValueMapper );
        } 

        return inferredSubcls;
    }

    
    /**
     * The direct code columns start directly after the RID column.
     */
    private int getStartIndexOfDirectInferredSubclassCodes() {
        int index = fRidIdx + 1;
        
        return index;
    }

    
    /**
     * 
     * @return Value for code property, or <tt>null</tt>
     */
    private static Object getInferredSubclassCodeValue( Object[] row, PropertyPath codePP, int codeIdx ) {
        // Only a plain column read; the value may be null.
        assert codePP.isPhysicalAttribute(); // PERF Assertion not needed in production (mem, cpu)
        Object value          = row[ codeIdx ];
        return value;
    }
    
    
    /**
     * Requires a prior determineMetaclasses call. Returns null both for an RID that was not in the
     * rows and for one whose class could not be resolved.
     */
    public OMSimpleClass getMetaclassFor( String rid ) {
        assert fObjectState.fRid2MetaclassMap != null : "Not analyzed yet!";
        
        return (OMSimpleClass) fObjectState.fRid2MetaclassMap.get( rid );
    }


    /**
     * @return <tt>true</tt> if the given metaclass is <b>not</b>
     *         the <b>exact</b> metaclass.
     */
    public boolean isPendingInferredMetaclass( OMSimpleClass obtainedMetaclass ) {
        // True only when follow-up queries were disabled and the class has pending code paths,
        // meaning the real class may be a subclass of the one obtained. With follow-up queries
        // enabled it returns false, even for classes in the derived group that were never queried.
        return !fObjectState.fSubmitAdditionalQueriesIfNeeded &&
        		   ( fSubclass2PendingDirectLookupAttrMap.containsKey( obtainedMetaclass ) || 
                     fSubclass2PendingDerivedLookupAttrMap.containsKey( obtainedMetaclass ) );
    }
    

    public int getAddedSelectFieldsCount() {
        return fAddedSelectFieldsCount;
    }


	/**
	 * Copies each direct code value from the row onto the flat object, keyed by the code path's
	 * first property, using the same column layout as the analysis. If determineMetaclasses has
	 * run on these rows, the values have already been enum-adapted.
	 */
	public void cacheTypeAttrs( FlatBaseMDObject flatMdo, Object[] row ) {
		int offset = getStartIndexOfDirectInferredSubclassCodes();
        for ( int i = 0; i < fDirectCodePPs.size(); i++ ) {
			PropertyPath codePP = (PropertyPath) fDirectCodePPs.get(i);
			assert codePP.isPhysicalAttribute() : codePP + ", " + flatMdo;
			flatMdo.setValue( codePP.getFirst(), row[offset + i] );
		}
	}

}
