package com.evdalio.ontology.genapi.bg;

import com.evdalio.id.UniqueID;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMSimpleClass;

/**
 * Typed accessors into the element set returned by getM2(). Each getter deserializes one fixed
 * UniqueID, looks it up and casts the result to the expected model type. The ID string alone
 * decides which element comes back. Renaming a method changes nothing about the lookup, while
 * editing a string silently points the getter at a different element. Nothing is cached, so every
 * call repeats the deserialize and the lookup. Callers that loop should keep the result in a local
 * variable.
 */
public class OMBG_ASCLModel {

    /**
     * Two ID forms appear in this class. Some are signed decimal strings. Others are symbolic
     * strings of the form "efeat:Package*Class*feature", "eclass:Package*Class" or
     * "opposite:efeat:...". The method name does not tell which form a getter uses, so check the
     * string rather than the name before touching an ID.
     */
    public OMFunction getDataCollection_has_ReportDataSetOLAPCollectionDataCollection_inv() {
        // The cast comes before the assert, so a wrong element type fails here with
        // ClassCastException. A missing element does not fail here: casting null succeeds, and the
        // check is left to the assert below.
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-1760632663621369708"));
        // Java asserts only run when assertions are enabled (-ea). With them disabled, an unknown
        // ID makes this getter return null to the caller instead of failing here. Callers that
        // must not see null cannot rely on this line alone. The same holds for every getter below.
        assert (prop != null);
        return prop;
    }

    public OMFunction getDataCollection_InferredForeignKey_of_references_DataCollection_inverse() {
        // An "opposite:" ID is the plain "efeat:" ID of the forward feature with the prefix put in
        // front. Here the forward feature is references_DataCollection on InferredForeignKey.
        // Getters whose names end in "_inverse" follow this pattern throughout. The forward
        // feature can live in another package (ASCLAnalysis, ASCLBI, ASCLLogicalModel,
        // investigate), not only ASCLModel.
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("opposite:efeat:ASCLAnalysis*InferredForeignKey*references_DataCollection"));
        assert (prop != null);
        return prop;
    }

    public OMFunction getDataCollection_InferredKey_of_for_DataCollection_inverse() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("opposite:efeat:ASCLAnalysis*InferredKey*for_DataCollection"));
        assert (prop != null);
        return prop;
    }

    public OMFunction getDataCollection_isView() {
        // Plain "efeat:" IDs name the owning package, then the owning class, then the feature,
        // separated by '*'. The name after the first underscore in the method name matches the
        // feature part, as here with isView.
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*DataCollection*isView"));
        assert (prop != null);
        return prop;
    }

    /**
     * Unlike the "_inverse" getters, this "_inv" getter uses a numeric ID, not an "opposite:"
     * string. The two suffixes do not share one ID scheme.
     */
    public OMFunction getDataCollection_of_DataCollection_inv() {
        // Keep the leading minus sign. It is part of the serialized ID, and dropping it makes a
        // different ID.
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-2800651666647927641"));
        assert (prop != null);
        return prop;
    }

    public OMFunction getDataCollection_of_DataFile() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*DataCollection*of_DataFile"));
        assert (prop != null);
        return prop;
    }

    public OMFunction getDataCollection_of_ReportDefUnion() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("4150905582629513761"));
        assert (prop != null);
        return prop;
    }

    public OMFunction getDataCollection_OLAPCollectionSource_of_isa_DataCollection_inverse() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("opposite:efeat:ASCLBI*OLAPCollectionSource*isa_DataCollection"));
        assert (prop != null);
        return prop;
    }

    public OMFunction getDataCollection_OLAPJoinRef_of_joins_DataCollection_inverse() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("opposite:efeat:ASCLBI*OLAPJoinRef*joins_DataCollection"));
        assert (prop != null);
        return prop;
    }

    public OMFunction getDataCollection_oppositeImplementedBy() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-48967609312816086"));
        assert (prop != null);
        return prop;
    }

    public OMFunction getDataCollection_referencedBy_ForeignKey() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*DataCollection*referencedBy_ForeignKey"));
        assert (prop != null);
        return prop;
    }

    public OMFunction getDataCollection_ReportDataSetSource_of_isa_DataCollection_inverse() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("opposite:efeat:ASCLBI*ReportDataSetSource*isa_DataCollection"));
        assert (prop != null);
        return prop;
    }

    public OMFunction getDataCollection_resultOf_StoredProcedure() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*DataCollection*resultOf_StoredProcedure"));
        assert (prop != null);
        return prop;
    }

    public OMFunction getDataCollection_TableAnalysisMaster_of_DataCollection_inverse() {
        // The feature part here is "DataCollection" alone, with no verb in front. The method name
        // repeats it as "_of_DataCollection_inverse".
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("opposite:efeat:investigate*TableAnalysisMaster*DataCollection"));
        assert (prop != null);
        return prop;
    }

    public OMFunction getDataCollection_usedAs_DataItemDef() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*DataCollection*usedAs_DataItemDef"));
        assert (prop != null);
        return prop;
    }

    public OMFunction getDataCollection_viewExpression() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*DataCollection*viewExpression"));
        assert (prop != null);
        return prop;
    }

    public OMFunction getDataCollection_x_has_ReportDataSet() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("3646113811663047795"));
        assert (prop != null);
        return prop;
    }

    public OMFunction getDataCollection_x_of_Database() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("2114769978485872873"));
        assert (prop != null);
        return prop;
    }

    public OMFunction getDataCollection_x_of_DataConnection() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("2875641771980881006"));
        assert (prop != null);
        return prop;
    }

    public OMFunction getDataCollection_x_of_DataSchema() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("2778930996989423888"));
        assert (prop != null);
        return prop;
    }

    public OMFunction getDataCollection_x_of_OLAPCollection() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("3107719436359228152"));
        assert (prop != null);
        return prop;
    }

    public OMFunction getDataCollection_x_of_ReportDef() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("1992717861373551390"));
        assert (prop != null);
        return prop;
    }

    public OMFunction getDataCollection_x_ofIndex() {
        // These two IDs differ only in their last digits from each other and from the one in
        // getDataField_x_ofDataCollection. Copy such values whole; a one-digit slip still yields a
        // well-formed ID.
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("3299846246976239908"));
        assert (prop != null);
        return prop;
    }

    public OMFunction getDataCollection_x_ofKey() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("3299846246976244014"));
        assert (prop != null);
        return prop;
    }

    public OMFunction getDataCollection_x_PrimaryKey() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-112365252172434903"));
        assert (prop != null);
        return prop;
    }

    public OMFunction getDataCollection_x_PrimaryKey_Table_inv() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("3646113811662990997"));
        assert (prop != null);
        return prop;
    }

    public OMFunction getDataCollection_x_Principal() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("3086147439139183534"));
        assert (prop != null);
        return prop;
    }

    public OMFunction getDataCollection_x_Principal_User() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("47622648896436598"));
        assert (prop != null);
        return prop;
    }

    public OMFunction getDataCollection_x_UsesDataField_DCollection_inv() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-576577598767365019"));
        assert (prop != null);
        return prop;
    }

    public OMSimpleClass getDataConnection() {
        // Class getters use the "eclass:" form and cast to OMSimpleClass rather than OMFunction.
        // Copying a feature getter into this shape without changing both the prefix and the cast
        // gives a ClassCastException, or null when assertions are off.
        OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:ASCLModel*DataConnection"));
        assert (cls != null);
        return cls;
    }

    public OMFunction getDataConnection_accesses_DataStore() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*DataConnection*accesses_DataStore"));
        assert (prop != null);
        return prop;
    }

    public OMFunction getDataConnection_connectionString() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*DataConnection*connectionString"));
        assert (prop != null);
        return prop;
    }

    public OMFunction getDataConnection_DataValidationMaster_of_discoveryConnection_inverse() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("opposite:efeat:investigate*DataValidationMaster*discoveryConnection"));
        assert (prop != null);
        return prop;
    }

    public OMFunction getDataConnection_DataValidationMaster_of_validationConnection_inverse() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("opposite:efeat:investigate*DataValidationMaster*validationConnection"));
        assert (prop != null);
        return prop;
    }

    public OMFunction getDataConnection_has_ParameterVal() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*DataConnection*has_ParameterVal"));
        assert (prop != null);
        return prop;
    }

    public OMFunction getDataConnection_hostedBy_HostSystem() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*DataConnection*hostedBy_HostSystem"));
        assert (prop != null);
        return prop;
    }

    public OMFunction getDataConnection_imports_DataGroup() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*DataConnection*imports_DataGroup"));
        assert (prop != null);
        return prop;
    }

    public OMFunction getDataConnection_password() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*DataConnection*password"));
        assert (prop != null);
        return prop;
    }

    public OMFunction getDataConnection_usedBy_Connector() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*DataConnection*usedBy_Connector"));
        assert (prop != null);
        return prop;
    }

    public OMFunction getDataConnection_username() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*DataConnection*username"));
        assert (prop != null);
        return prop;
    }

    public OMSimpleClass getDataField() {
        // Same class-getter pattern as getDataConnection: "eclass:" ID, OMSimpleClass cast.
        OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:ASCLModel*DataField"));
        assert (cls != null);
        return cls;
    }

    public OMFunction getDataField_Attribute_of_implementedBy_DataField_inverse() {
        // The forward feature belongs to Attribute in ASCLLogicalModel. The method still sits
        // under DataField because DataField is the target of implementedBy_DataField.
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("opposite:efeat:ASCLLogicalModel*Attribute*implementedBy_DataField"));
        assert (prop != null);
        return prop;
    }

    public OMFunction getDataField_basedOn_OLAPMember() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("2627113457301331373"));
        assert (prop != null);
        return prop;
    }

    public OMFunction getDataField_businessPriority() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*DataField*businessPriority"));
        assert (prop != null);
        return prop;
    }

    public OMFunction getDataField_classifiedBy_DataClass() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*DataField*classifiedBy_DataClass"));
        assert (prop != null);
        return prop;
    }

    public OMFunction getDataField_ColumnAnalysisMaster_of_DataField_inverse() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("opposite:efeat:investigate*ColumnAnalysisMaster*DataField"));
        assert (prop != null);
        return prop;
    }

    public OMFunction getDataField_createdFrom_DataField() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*DataField*createdFrom_DataField"));
        assert (prop != null);
        return prop;
    }

    public OMFunction getDataField_DataClassification_of_for_DataField_inverse() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("opposite:efeat:ASCLAnalysis*DataClassification*for_DataField"));
        assert (prop != null);
        return prop;
    }

    public OMFunction getDataField_DataFieldAnalysis_of_of_DataField_inverse() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("opposite:efeat:ASCLAnalysis*DataFieldAnalysis*of_DataField"));
        assert (prop != null);
        return prop;
    }

    public OMFunction getDataField_has_DFAnalysisSummary() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*DataField*has_DFAnalysisSummary"));
        assert (prop != null);
        return prop;
    }

    public OMFunction getDataField_implementedBy_DataField() {
        // implementedBy_DataField and implements_DataField are two separate efeat IDs, each looked
        // up on its own. Neither getter derives its result from the other.
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*DataField*implementedBy_DataField"));
        assert (prop != null);
        return prop;
    }

    public OMFunction getDataField_implements_DataField() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*DataField*implements_DataField"));
        assert (prop != null);
        return prop;
    }

    public OMFunction getDataField_inferredBy_DataField_ValidityRange_inv() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-4209037258430769946"));
        assert (prop != null);
        return prop;
    }

    public OMFunction getDataField_inferredBy_DataField_ValidityTable_inv() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-4209037258430853949"));
        assert (prop != null);
        return prop;
    }

    public OMFunction getDataField_InferredKeyComponent_of_uses_DataField_inverse() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("opposite:efeat:ASCLAnalysis*InferredKeyComponent*uses_DataField"));
        assert (prop != null);
        return prop;
    }

    public OMFunction getDataField_isa_DataFieldDirect_inv() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("2826176277173654365"));
        assert (prop != null);
        return prop;
    }

    public OMFunction getDataField_of_DataCollection() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*DataField*of_DataCollection"));
        assert (prop != null);
        return prop;
    }

    public OMFunction getDataField_of_DataField_inv() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-2800651666647782846"));
        assert (prop != null);
        return prop;
    }

    public OMFunction getDataField_of_DataItemDef() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*DataField*of_DataItemDef"));
        assert (prop != null);
        return prop;
    }

    public OMFunction getDataField_of_ReportFieldUnion() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("2627113457301413723"));
        assert (prop != null);
        return prop;
    }

    public OMFunction getDataField_OLAPFilter_of_uses_DataField_inverse() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("opposite:efeat:ASCLBI*OLAPFilter*uses_DataField"));
        assert (prop != null);
        return prop;
    }

    public OMFunction getDataField_OLAPMemberSource_of_isa_DataField_inverse() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("opposite:efeat:ASCLBI*OLAPMemberSource*isa_DataField"));
        assert (prop != null);
        return prop;
    }

    public OMFunction getDataField_oppositeImplementedBy() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-48967609312726533"));
        assert (prop != null);
        return prop;
    }

    public OMFunction getDataField_PrimaryKey_inv() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-2317001386856483599"));
        assert (prop != null);
        return prop;
    }

    public OMFunction getDataField_redefinedBy_DataField() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*DataField*redefinedBy_DataField"));
        assert (prop != null);
        return prop;
    }

    public OMFunction getDataField_redefines_DataField() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*DataField*redefines_DataField"));
        assert (prop != null);
        return prop;
    }

    public OMFunction getDataField_referencedBy_ForeginKey_DatabaseColumn_inv() {
        // The method name keeps the spelling "ForeginKey". Callers bind to the name as written, so
        // changing it breaks every call site even though the ID stays the same.
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-1680028705324922277"));
        assert (prop != null);
        return prop;
    }

    public OMFunction getDataField_referencedBy_KeyComponent() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*DataField*referencedBy_KeyComponent"));
        assert (prop != null);
        return prop;
    }

    public OMFunction getDataField_referencesCandidateKey_primaryKey_inv() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-2317001386856462635"));
        assert (prop != null);
        return prop;
    }

    public OMFunction getDataField_referencesForeginKey_DatabaseColumn_inv() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-2317001386856295725"));
        assert (prop != null);
        return prop;
    }

    public OMFunction getDataField_ReportDataItemSource_of_isa_DataField_inverse() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("opposite:efeat:ASCLBI*ReportDataItemSource*isa_DataField"));
        assert (prop != null);
        return prop;
    }

    public OMFunction getDataField_usedAs_DataField() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*DataField*usedAs_DataField"));
        assert (prop != null);
        return prop;
    }

    public OMFunction getDataField_usedAs_FlowVariable() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*DataField*usedAs_FlowVariable"));
        assert (prop != null);
        return prop;
    }

    public OMFunction getDataField_usedAs_IndexMember() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*DataField*usedAs_IndexMember"));
        assert (prop != null);
        return prop;
    }

    public OMFunction getDataField_usedAs_KeyComponent() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*DataField*usedAs_KeyComponent"));
        assert (prop != null);
        return prop;
    }

    public OMFunction getDataField_usedBY_OLAPMember() {
        // The method name keeps the capitalisation "usedBY". Java names are case-sensitive, so a
        // call written as usedBy will not compile against this method.
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("2627113457301331499"));
        assert (prop != null);
        return prop;
    }

    public OMFunction getDataField_uses_DataField_inv() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("3701890767351550436"));
        assert (prop != null);
        return prop;
    }

    public OMFunction getDataField_ValidityTable_of_uses_DataField_inverse() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("opposite:efeat:ASCLAnalysis*ValidityTable*uses_DataField"));
        assert (prop != null);
        return prop;
    }

    public OMFunction getDataField_ValidValueList() {
        // This getter has no "_x_" or "_inv" marker in its name, yet it uses a numeric ID. The
        // naming does not predict the ID form anywhere in this class.
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-98522254756741699"));
        assert (prop != null);
        return prop;
    }

    public OMFunction getDataField_x_Boundto_OLAPMember() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("3107719436359423933"));
        assert (prop != null);
        return prop;
    }

    public OMFunction getDataField_x_DataCollectionName() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("2293025966741397409"));
        assert (prop != null);
        return prop;
    }

    public OMFunction getDataField_x_DataField_inv() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-112365252172601943"));
        assert (prop != null);
        return prop;
    }

    public OMFunction getDataField_x_KeyComponent() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-112365252172581966"));
        assert (prop != null);
        return prop;
    }

    public OMFunction getDataField_x_of_Database() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("138243952685603519"));
        assert (prop != null);
        return prop;
    }

    public OMFunction getDataField_x_of_ReportDataItem() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("1992717861373612368"));
        assert (prop != null);
        return prop;
    }

    public OMFunction getDataField_x_of_ReportDataItemSource() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("2548834087775850913"));
        assert (prop != null);
        return prop;
    }

    public OMFunction getDataField_x_of_ReportField() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("2548834087775770783"));
        assert (prop != null);
        return prop;
    }

    public OMFunction getDataField_x_ofDataCollection() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("3299846246976244054"));
        assert (prop != null);
        return prop;
    }

    public OMFunction getDataField_x_PrimaryKey() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-112365252172505920"));
        assert (prop != null);
        return prop;
    }

    public OMFunction getDataField_x_PrimaryKey_inv() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-112365252172434862"));
        assert (prop != null);
        return prop;
    }

    public OMFunction getDataField_x_Principal() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("3086147439139205059"));
        assert (prop != null);
        return prop;
    }

}
