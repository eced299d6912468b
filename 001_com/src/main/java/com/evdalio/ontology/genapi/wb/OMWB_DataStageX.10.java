package com.evdalio.ontology.genapi.wb;

import com.evdalio.id.UniqueID;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMSimpleClass;

/**
 * Accessors that look up DataStageX stage classes and their parameter
 * properties by unique ID.
 */
public class OMWB_DataStageX {

    /**
     * 
     * @return Generated OMSimpleClass
     */
    public OMSimpleClass getDSStage_IDOC_EXT_for_R3_ENT() {
        // Each accessor does a fresh lookup on every call and keeps nothing in a field, so the
        // next call sees whatever getM2() returns at that time. The cast runs before the null
        // check. An element of another type stored under this ID fails here with
        // ClassCastException. A missing element passes the cast as null.
        OMSimpleClass result = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("1283793308607416978"));
        // This check fires only when assertions are enabled with -ea. Without it, a missing ID
        // reaches the caller as null, so a caller that cannot handle null must check for itself.
        // The same holds for every assert in this class.
        assert result != null;
        return result;
    }

    /**
     * 
     * @return Generated OMSimpleClass
     */
    public OMSimpleClass getDSStage_IDOC_EXT_for_R3_PX() {
        // The ENT and PX accessors resolve to separate IDs, so their results are not
        // interchangeable even though the names differ only in the suffix.
        OMSimpleClass result = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("1283793308607416992"));
        assert result != null;
        return result;
    }

    /**
     * 
     * @return Generated OMSimpleClass
     */
    public OMSimpleClass getDSStage_IDOC_LOAD_for_R3_ENT() {
        OMSimpleClass result = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("1283793308607417020"));
        assert result != null;
        return result;
    }

    /**
     * 
     * @return Generated OMSimpleClass
     */
    public OMSimpleClass getDSStage_IDOC_LOAD_for_R3_PX() {
        // The LOAD pair has its own IDs, different from the EXT pair above. A caller must choose
        // the accessor for the exact variant it needs.
        OMSimpleClass result = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("1283793308607417006"));
        assert result != null;
        return result;
    }

    /**
     * 
     * @return Generated OMSimpleClass
     */
    public OMSimpleClass getDSStage_InfmxCLIPX() {
        // The ID string is passed to deserialize unchanged. For negative IDs the leading minus
        // sign is part of the string and must be kept when an ID is copied or edited.
        OMSimpleClass result = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("-468170592747346263"));
        assert result != null;
        return result;
    }

    /**
     * 
     * @return Generated OMSimpleClass
     */
    public OMSimpleClass getDSStage_Informix() {
        OMSimpleClass result = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("-1573076419759285766"));
        assert result != null;
        return result;
    }

    /**
     * 
     * @return Generated OMSimpleClass
     */
    public OMSimpleClass getDSStage_Investigate() {
        OMSimpleClass result = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("-12204366461195222"));
        assert result != null;
        return result;
    }

    /**
     * 
     * @return Generated OMSimpleClass
     */
    public OMSimpleClass getDSSTage_IWay() {
        // This name is spelled getDSSTage_ with a capital T, as are the ODBC and Partitioner
        // accessors. A search or caller using getDSStage_ will not find these three.
        OMSimpleClass result = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("-2391857495649982457"));
        assert result != null;
        return result;
    }

    /**
     * 
     * @return Generated OMSimpleClass
     */
    public OMSimpleClass getDSStage_JClientPX() {
        OMSimpleClass result = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("2608897435855616224"));
        assert result != null;
        return result;
    }

    /**
     * 
     * @return Generated OMSimpleClass
     */
    public OMSimpleClass getDSStage_Join() {
        OMSimpleClass result = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("-2391857495650110474"));
        assert result != null;
        return result;
    }

    /**
     * 
     * @return Generated OMSimpleClass
     */
    public OMSimpleClass getDSStage_JTransformerPX() {
        OMSimpleClass result = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("2608897435855617229"));
        assert result != null;
        return result;
    }

    /**
     * 
     * @return Generated OMSimpleClass
     */
    public OMSimpleClass getDSStage_KeyGen() {
        OMSimpleClass result = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("-2391857495650088603"));
        assert result != null;
        return result;
    }

    /**
     * 
     * @return Generated OMSimpleClass
     */
    public OMSimpleClass getDSStage_Lookup() {
        OMSimpleClass result = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("-12204366461224871"));
        assert result != null;
        return result;
    }

    /**
     * 
     * @return Generated OMSimpleClass
     */
    public OMSimpleClass getDSStage_MatchFrequency() {
        OMSimpleClass result = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("-12204366461166413"));
        assert result != null;
        return result;
    }

    /**
     * 
     * @return Generated OMSimpleClass
     */
    public OMSimpleClass getDSStage_Merge() {
        // Merge, Merge1 and Merge2 each look up their own ID. The digit is part of the method name
        // only and does not offset or derive from the Merge ID. Changing one of them leaves the
        // others untouched.
        OMSimpleClass result = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("-1540156028027122217"));
        assert result != null;
        return result;
    }

    /**
     * 
     * @return Generated OMSimpleClass
     */
    public OMSimpleClass getDSStage_Merge1() {
        OMSimpleClass result = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("-1512298408449353736"));
        assert result != null;
        return result;
    }

    /**
     * 
     * @return Generated OMSimpleClass
     */
    public OMSimpleClass getDSStage_Merge2() {
        OMSimpleClass result = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("-1512298408449353680"));
        assert result != null;
        return result;
    }

    /**
     * 
     * @return Generated OMSimpleClass
     */
    public OMSimpleClass getDSStage_MNS() {
        OMSimpleClass result = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("-12204366461145488"));
        assert result != null;
        return result;
    }

    /**
     * 
     * @return Generated OMSimpleClass
     */
    public OMSimpleClass getDSStage_Modify() {
        OMSimpleClass result = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("-2391857495650109992"));
        assert result != null;
        return result;
    }

    /**
     * 
     * @return Generated OMSimpleClass
     */
    public OMSimpleClass getDSStage_MQSeries() {
        OMSimpleClass result = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("-1540156028027143173"));
        assert result != null;
        return result;
    }

    /**
     * 
     * @return Generated OMSimpleClass
     */
    public OMSimpleClass getDSStage_MSOLEDB() {
        OMSimpleClass result = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("-1573076419759137984"));
        assert result != null;
        return result;
    }

    /**
     * 
     * @return Generated OMSimpleClass
     */
    public OMSimpleClass getDSStage_MSOLEDB1() {
        // MSOLEDB1 resolves to an ID unrelated to MSOLEDB. The numbered accessors below
        // (Oracle1/2, Pivot1, RDBLoad1, Sort1, STP1, SYBASEOC1-3, Teradata1/2, WSClientPX1,
        // XMLInputPX1) follow the same rule.
        OMSimpleClass result = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("-1512298408449353610"));
        assert result != null;
        return result;
    }

    /**
     * 
     * @return Generated OMSimpleClass
     */
    public OMSimpleClass getDSStage_Netezza() {
        OMSimpleClass result = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("-2391857495649961526"));
        assert result != null;
        return result;
    }

    /**
     * 
     * @return Generated OMSimpleClass
     */
    public OMSimpleClass getDSStage_NetezzaConnectorPX() {
        // The connector accessor uses a different ID from getDSStage_Netezza above, so the two
        // return different classes.
        OMSimpleClass result = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("-2384358358200774961"));
        assert result != null;
        return result;
    }

    /**
     * 
     * @return Generated OMSimpleClass
     */
    public OMSimpleClass getDSSTage_ODBC() {
        OMSimpleClass result = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("-2391857495649938585"));
        assert result != null;
        return result;
    }

    /**
     * 
     * @return Generated OMSimpleClass
     */
    public OMSimpleClass getDSStage_Oracle() {
        OMSimpleClass result = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("-2391857495649892470"));
        assert result != null;
        return result;
    }

    /**
     * 
     * @return Generated OMSimpleClass
     */
    public OMSimpleClass getDSStage_Oracle1() {
        OMSimpleClass result = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("-1512298408449353652"));
        assert result != null;
        return result;
    }

    /**
     * 
     * @return Generated OMSimpleClass
     */
    public OMSimpleClass getDSStage_Oracle2() {
        OMSimpleClass result = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("-1512298408449353596"));
        assert result != null;
        return result;
    }

    /**
     * 
     * @return Generated OMSimpleClass
     */
    public OMSimpleClass getDSStage_OracleConnector() {
        // OracleConnector, ORAOCI, Oracle, Oracle1 and Oracle2 all look up distinct IDs. None of
        // them falls back to another when its own ID is missing.
        OMSimpleClass result = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("2811182140476001369"));
        assert result != null;
        return result;
    }

    /**
     * 
     * @return Generated OMSimpleClass
     */
    public OMSimpleClass getDSStage_ORAOCI() {
        OMSimpleClass result = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("-1573076419759078397"));
        assert result != null;
        return result;
    }

    /**
     * 
     * @return Generated OMSimpleClass
     */
    public OMSimpleClass getDSSTage_Partitioner() {
        OMSimpleClass result = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("-1573076419759169396"));
        assert result != null;
        return result;
    }

    /**
     * 
     * @return Generated OMSimpleClass
     */
    public OMSimpleClass getDSStage_Pivot() {
        OMSimpleClass result = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("-1573076419759055682"));
        assert result != null;
        return result;
    }

    /**
     * 
     * @return Generated OMSimpleClass
     */
    public OMSimpleClass getDSStage_Pivot1() {
        OMSimpleClass result = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("-1512298408449353722"));
        assert result != null;
        return result;
    }

    /**
     * 
     * @return Generated OMSimpleClass
     */
    public OMSimpleClass getDSStage_PxColumnGenerator() {
        OMSimpleClass result = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("242363243464173681"));
        assert result != null;
        return result;
    }

    /**
     * 
     * @return Generated OMSimpleClass
     */
    public OMSimpleClass getDSStage_PxDB2Z() {
        OMSimpleClass result = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("-468170592747351178"));
        assert result != null;
        return result;
    }

    /**
     * 
     * @return Generated OMSimpleClass
     */
    public OMSimpleClass getDSStage_PxExternalFilter() {
        OMSimpleClass result = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("-1540156028027183810"));
        assert result != null;
        return result;
    }

    /**
     * 
     * @return Generated OMSimpleClass
     */
    public OMSimpleClass getDSStage_PxHead() {
        OMSimpleClass result = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("242363243464396166"));
        assert result != null;
        return result;
    }

    /**
     * 
     * @return Generated OMSimpleClass
     */
    public OMSimpleClass getDSStage_PxOdbc() {
        OMSimpleClass result = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("242363243464517067"));
        assert result != null;
        return result;
    }

    /**
     * 
     * @return Generated OMSimpleClass
     */
    public OMSimpleClass getDSStage_PxPeek() {
        OMSimpleClass result = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("242363243464061636"));
        assert result != null;
        return result;
    }

    /**
     * 
     * @return Generated OMSimpleClass
     */
    public OMSimpleClass getDSStage_PxRemDup() {
        OMSimpleClass result = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("-1507199135515008988"));
        assert result != null;
        return result;
    }

    /**
     * 
     * @return Generated OMSimpleClass
     */
    public OMSimpleClass getDSStage_PXRowGenerator() {
        OMSimpleClass result = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("-1507199135515008946"));
        assert result != null;
        return result;
    }

    /**
     * 
     * @return Generated OMSimpleClass
     */
    public OMSimpleClass getDSStage_PxRTIInput() {
        // The Px-prefixed RTI accessors and the plain RTIInput/RTIOutput accessors below use
        // different IDs. Each pair is separate.
        OMSimpleClass result = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("-474510722534948280"));
        assert result != null;
        return result;
    }

    /**
     * 
     * @return Generated OMSimpleClass
     */
    public OMSimpleClass getDSStage_PxRTIOutput() {
        OMSimpleClass result = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("308823318263650397"));
        assert result != null;
        return result;
    }

    /**
     * 
     * @return Generated OMSimpleClass
     */
    public OMSimpleClass getDSStage_PxSample() {
        OMSimpleClass result = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("242363243464631197"));
        assert result != null;
        return result;
    }

    /**
     * 
     * @return Generated OMSimpleClass
     */
    public OMSimpleClass getDSStage_PxSequentialFile() {
        OMSimpleClass result = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("-1540156028027200950"));
        assert result != null;
        return result;
    }

    /**
     * 
     * @return Generated OMSimpleClass
     */
    public OMSimpleClass getDSStage_PxTail() {
        OMSimpleClass result = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("242363243464741203"));
        assert result != null;
        return result;
    }

    /**
     * 
     * @return Generated OMSimpleClass
     */
    public OMSimpleClass getDSStage_PxWriteRangeMap() {
        OMSimpleClass result = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("242363243465070300"));
        assert result != null;
        return result;
    }

    /**
     * 
     * @return Generated OMSimpleClass
     */
    public OMSimpleClass getDSStage_QSLegacy() {
        OMSimpleClass result = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("-12204366461116675"));
        assert result != null;
        return result;
    }

    /**
     * 
     * @return Generated OMSimpleClass
     */
    public OMSimpleClass getDSStage_Quality() {
        OMSimpleClass result = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("-1573076419759024636"));
        assert result != null;
        return result;
    }

    /**
     * 
     * @return Generated OMSimpleClass
     */
    public OMSimpleClass getDSStage_RDBLoad() {
        OMSimpleClass result = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("-1573076419758977037"));
        assert result != null;
        return result;
    }

    /**
     * 
     * @return Generated OMSimpleClass
     */
    public OMSimpleClass getDSStage_RDBLoad1() {
        OMSimpleClass result = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("-1512298408449353568"));
        assert result != null;
        return result;
    }

    /**
     * 
     * @return Generated OMSimpleClass
     */
    public OMSimpleClass getDSStage_ReferenceMatch() {
        OMSimpleClass result = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("-12204366461087232"));
        assert result != null;
        return result;
    }

    /**
     * 
     * @return Generated OMSimpleClass
     */
    public OMSimpleClass getDSStage_RowMerger() {
        OMSimpleClass result = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("-1573076419758928118"));
        assert result != null;
        return result;
    }

    /**
     * 
     * @return Generated OMSimpleClass
     */
    public OMSimpleClass getDSStage_RowSplitter() {
        OMSimpleClass result = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("-1573076419758853972"));
        assert result != null;
        return result;
    }

    /**
     * 
     * @return Generated OMSimpleClass
     */
    public OMSimpleClass getDSStage_RTIInput() {
        OMSimpleClass result = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("308823318263335088"));
        assert result != null;
        return result;
    }

    /**
     * 
     * @return Generated OMSimpleClass
     */
    public OMSimpleClass getDSStage_RTIOutput() {
        OMSimpleClass result = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("308823318263335074"));
        assert result != null;
        return result;
    }

    /**
     * 
     * @return Generated OMSimpleClass
     */
    public OMSimpleClass getDSStage_Sort() {
        OMSimpleClass result = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("-1540156028027104212"));
        assert result != null;
        return result;
    }

    /**
     * 
     * @return Generated OMSimpleClass
     */
    public OMSimpleClass getDSStage_Sort1() {
        OMSimpleClass result = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("-1512298408449353750"));
        assert result != null;
        return result;
    }

    /**
     * 
     * @return Generated OMSimpleClass
     */
    public OMSimpleClass getDSStage_SQL() {
        OMSimpleClass result = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("-2391857495649862835"));
        assert result != null;
        return result;
    }

    /**
     * 
     * @return Generated OMSimpleClass
     */
    public OMSimpleClass getDSStage_SQLBLK() {
        OMSimpleClass result = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("-1573076419759103450"));
        assert result != null;
        return result;
    }

    /**
     * 
     * @return Generated OMSimpleClass
     */
    public OMSimpleClass getDSStage_Standardize() {
        OMSimpleClass result = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("-12204366460985201"));
        assert result != null;
        return result;
    }

    /**
     * 
     * @return Generated OMSimpleClass
     */
    public OMSimpleClass getDSStage_STP() {
        OMSimpleClass result = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("-1573076419758825407"));
        assert result != null;
        return result;
    }

    /**
     * 
     * @return Generated OMSimpleClass
     */
    public OMSimpleClass getDSStage_STP1() {
        OMSimpleClass result = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("-1512298408449353764"));
        assert result != null;
        return result;
    }

    /**
     * 
     * @return Generated OMSimpleClass
     */
    public OMSimpleClass getDSStage_Survive() {
        OMSimpleClass result = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("-12204366460956382"));
        assert result != null;
        return result;
    }

    /**
     * 
     * @return Generated OMSimpleClass
     */
    public OMSimpleClass getDSStage_Switch() {
        OMSimpleClass result = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("-2391857495650059838"));
        assert result != null;
        return result;
    }

    /**
     * 
     * @return Generated OMSimpleClass
     */
    public OMSimpleClass getDSStage_SYBASEOC() {
        OMSimpleClass result = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("-1540156028027084140"));
        assert result != null;
        return result;
    }

    /**
     * 
     * @return Generated OMSimpleClass
     */
    public OMSimpleClass getDSStage_SYBASEOC1() {
        OMSimpleClass result = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("-1512298408449353708"));
        assert result != null;
        return result;
    }

    /**
     * 
     * @return Generated OMSimpleClass
     */
    public OMSimpleClass getDSStage_SYBASEOC2() {
        // SYBASEOC has four accessors, each with its own ID. Picking the wrong index returns a
        // different class without any error, because the cast to OMSimpleClass accepts any of
        // them.
        OMSimpleClass result = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("-1512298408449353778"));
        assert result != null;
        return result;
    }

    /**
     * 
     * @return Generated OMSimpleClass
     */
    public OMSimpleClass getDSStage_SYBASEOC3() {
        OMSimpleClass result = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("-1512298408449353526"));
        assert result != null;
        return result;
    }

    /**
     * 
     * @return Generated OMSimpleClass
     */
    public OMSimpleClass getDSStage_TDMLoad() {
        OMSimpleClass result = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("1313302952992071757"));
        assert result != null;
        return result;
    }

    /**
     * 
     * @return Generated OMSimpleClass
     */
    public OMSimpleClass getDSStage_TDMLoadPX() {
        OMSimpleClass result = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("242363243464961382"));
        assert result != null;
        return result;
    }

    /**
     * 
     * @return Generated OMSimpleClass
     */
    public OMSimpleClass getDSStage_Teradata() {
        OMSimpleClass result = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("-1573076419758771817"));
        assert result != null;
        return result;
    }

    /**
     * 
     * @return Generated OMSimpleClass
     */
    public OMSimpleClass getDSStage_Teradata1() {
        OMSimpleClass result = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("-1512298408449353792"));
        assert result != null;
        return result;
    }

    /**
     * 
     * @return Generated OMSimpleClass
     */
    public OMSimpleClass getDSStage_Teradata2() {
        OMSimpleClass result = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("-1512298408449353582"));
        assert result != null;
        return result;
    }

    /**
     * 
     * @return Generated OMSimpleClass
     */
    public OMSimpleClass getDSStage_TeradataConnectorPX() {
        OMSimpleClass result = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("242363243464851552"));
        assert result != null;
        return result;
    }

    /**
     * 
     * @return Generated OMSimpleClass
     */
    public OMSimpleClass getDSStage_UDBLoadPX() {
        OMSimpleClass result = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("242363243464281932"));
        assert result != null;
        return result;
    }

    /**
     * 
     * @return Generated OMSimpleClass
     */
    public OMSimpleClass getDSStage_UnduplicateMatch() {
        OMSimpleClass result = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("-12204366460927558"));
        assert result != null;
        return result;
    }

    /**
     * 
     * @return Generated OMSimpleClass
     */
    public OMSimpleClass getDSStage_WAVES() {
        OMSimpleClass result = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("-12204366460898735"));
        assert result != null;
        return result;
    }

    /**
     * 
     * @return Generated OMSimpleClass
     */
    public OMSimpleClass getDSStage_WebSphereMQConnectorPX() {
        OMSimpleClass result = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("-474510722534973328"));
        assert result != null;
        return result;
    }

    /**
     * 
     * @return Generated OMSimpleClass
     */
    public OMSimpleClass getDSStage_WSClientPX() {
        OMSimpleClass result = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("-474510722535075533"));
        assert result != null;
        return result;
    }

    /**
     * 
     * @return Generated OMSimpleClass
     */
    public OMSimpleClass getDSStage_WSClientPX1() {
        OMSimpleClass result = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("-1512298408449353540"));
        assert result != null;
        return result;
    }

    /**
     * 
     * @return Generated OMSimpleClass
     */
    public OMSimpleClass getDSStage_XMLInputPX() {
        OMSimpleClass result = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("-474510722534922881"));
        assert result != null;
        return result;
    }

    /**
     * 
     * @return Generated OMSimpleClass
     */
    public OMSimpleClass getDSStage_XMLInputPX1() {
        OMSimpleClass result = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("-1512298408449353666"));
        assert result != null;
        return result;
    }

    /**
     * 
     * @return Generated OMSimpleClass
     */
    public OMSimpleClass getDSStageColumn() {
        // The name has no underscore after DSStage, unlike the stage accessors above, but the
        // lookup and the checks follow the same pattern.
        OMSimpleClass result = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("-2033404898296842716"));
        assert result != null;
        return result;
    }

    /**
     * 
     * @return Generated OMSimpleClass
     */
    // eclass:DataStageX*DSStageParamProps
    public OMSimpleClass getDSStageParamProps() {
        // Here the ID is a qualified name string rather than a signed number. The same string
        // appears in the line comment above the method. If the ID changes, that comment and this
        // literal must be kept in step, or the comment will point at the wrong element.
        OMSimpleClass result = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:DataStageX*DSStageParamProps"));
        assert result != null;
        return result;
    }

    /**
     * 
     * @return Generated OMFunction
     */
    // efeat:DataStageX*DSStageParamProps*_xmeta_lockingRoot
    public OMFunction getDSStageParamProps_A_xmeta_lockingRoot() {
        // Property accessors cast to OMFunction, not OMSimpleClass, so an ID that resolves to a
        // class fails here with ClassCastException. A property ID adds a third '*'-separated
        // segment to the class ID. For example, "eclass:DataStageX*DSStageParamProps" plus the
        // segment "Hidden" gives "efeat:DataStageX*DSStageParamProps*Hidden". The prefix also
        // changes from eclass: to efeat:. The method name puts an "A" before the leading
        // underscore of the property name _xmeta_lockingRoot, but the ID keeps the property name
        // exactly as written.
        OMFunction result = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSStageParamProps*_xmeta_lockingRoot"));
        assert result != null;
        return result;
    }

    /**
     * 
     * @return Generated OMFunction
     */
    // efeat:DataStageX*DSStageParamProps*ConvType
    public OMFunction getDSStageParamProps_ConvType() {
        // The property segment is case-sensitive as written, here ConvType. The method name
        // repeats it after "getDSStageParamProps_", so renaming one without the other breaks the
        // match between name and ID.
        OMFunction result = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSStageParamProps*ConvType"));
        assert result != null;
        return result;
    }

    /**
     * 
     * @return Generated OMFunction
     */
    // efeat:DataStageX*DSStageParamProps*DisplayStyle
    public OMFunction getDSStageParamProps_DisplayStyle() {
        // Same pattern as ConvType. If this property is absent from the model, the result is null
        // when assertions are off, not an exception.
        OMFunction result = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSStageParamProps*DisplayStyle"));
        assert result != null;
        return result;
    }

    /**
     * 
     * @return Generated OMFunction
     */
    // efeat:DataStageX*DSStageParamProps*ForInput
    public OMFunction getDSStageParamProps_ForInput() {
        // ForInput, ForOutput and ForStage are three separate properties with three separate IDs.
        // One accessor does not cover the others.
        OMFunction result = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSStageParamProps*ForInput"));
        assert result != null;
        return result;
    }

    /**
     * 
     * @return Generated OMFunction
     */
    // efeat:DataStageX*DSStageParamProps*ForOutput
    public OMFunction getDSStageParamProps_ForOutput() {
        OMFunction result = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSStageParamProps*ForOutput"));
        assert result != null;
        return result;
    }

    /**
     * 
     * @return Generated OMFunction
     */
    // efeat:DataStageX*DSStageParamProps*ForStage
    public OMFunction getDSStageParamProps_ForStage() {
        OMFunction result = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSStageParamProps*ForStage"));
        assert result != null;
        return result;
    }

    /**
     * 
     * @return Generated OMFunction
     */
    // efeat:DataStageX*DSStageParamProps*Hidden
    public OMFunction getDSStageParamProps_Hidden() {
        // Last property of DSStageParamProps listed here. A new property accessor needs both the
        // efeat: string and the OMFunction cast. Copying a class accessor leaves the OMSimpleClass
        // cast in place, and that fails at runtime.
        OMFunction result = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSStageParamProps*Hidden"));
        assert result != null;
        return result;
    }

}
