package com.evdalio.ontology.genapi.wb;

import com.evdalio.id.UniqueID;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMSimpleClass;

/*
 * Accessor methods that look up ontology properties and classes by their IDs and return them,
 * asserting they are present.
 */
public class OMWB_ASCLModel {
    /**
     * Every accessor follows the same three steps: look up one metamodel element by a fixed ID,
     * cast it to the expected type, and assert that it is present. Nothing is cached, so each call
     * parses the ID string again and repeats the lookup.
     */
    public OMFunction getDatabase_version(){
    	// The cast runs before the null check. An element of another type throws
    	// ClassCastException here. A missing element is null, passes the cast, and reaches the
    	// assert below.
    	OMFunction prop=(OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*Database*version"));
    	// The assert only runs when the JVM has assertions enabled. Without them, a missing
    	// element is returned as null and the failure shows up later in the caller.
    	assert(prop!=null);return prop;
    }
    public OMFunction getDatabase_x_aliasMappings(){
    	// The IDs come in two forms. Some are readable paths such as
    	// "efeat:ASCLModel*Database*version". Others are plain signed decimal strings like this
    	// one. Both are passed unchanged to UniqueID.deserialize, and one form cannot be swapped
    	// for the other.
    	OMFunction prop=(OMFunction)getM2().getByID(UniqueID.deserialize("36204491229512941"));
    	assert(prop!=null);return prop;
    }
    public OMFunction getDatabase_x_contains_DatabaseTable(){
    	OMFunction prop=(OMFunction)getM2().getByID(UniqueID.deserialize("2114769978485872904"));
    	assert(prop!=null);return prop;
    }
    public OMFunction getDatabase_x_contains_StoredProcedure(){
    	// Numeric IDs may be negative, so the leading minus sign is part of the key and must be
    	// kept.
    	OMFunction prop=(OMFunction)getM2().getByID(UniqueID.deserialize("-3164563113746308999"));
    	assert(prop!=null);return prop;
    }
    public OMFunction getDatabase_x_hostedBy_HostServer(){
    	OMFunction prop=(OMFunction)getM2().getByID(UniqueID.deserialize("-3299399639096626023"));
    	assert(prop!=null);return prop;
    }
    public OMFunction getDatabase_x_hostedBy_Server(){
    	OMFunction prop=(OMFunction)getM2().getByID(UniqueID.deserialize("4031094970292076347"));
    	assert(prop!=null);return prop;
    }
    public OMFunction getDatabase_x_of_DataConnection(){
    	OMFunction prop=(OMFunction)getM2().getByID(UniqueID.deserialize("2923016081572549459"));
    	assert(prop!=null);return prop;
    }
    public OMFunction getDatabase_x_of_DataField(){
    	OMFunction prop=(OMFunction)getM2().getByID(UniqueID.deserialize("138243952685603550"));
    	assert(prop!=null);return prop;
    }
    public OMFunction getDatabase_x_Principal(){
    	OMFunction prop=(OMFunction)getM2().getByID(UniqueID.deserialize("3086147439139105817"));
    	assert(prop!=null);return prop;
    }
    /**
     * Class accessors follow the same pattern but cast to OMSimpleClass. Pointing one at a feature
     * ID throws ClassCastException instead of returning null.
     */
    public OMSimpleClass getDatabaseField(){
    	OMSimpleClass cls=(OMSimpleClass)getM2().getByID(UniqueID.deserialize("4529666709494024462"));
    	assert(cls!=null);return cls;
    }
    public OMFunction getDatabaseField_candidateKey(){
    	OMFunction prop=(OMFunction)getM2().getByID(UniqueID.deserialize("-3122778470010730608"));
    	assert(prop!=null);return prop;
    }
    public OMFunction getDatabaseField_foreignKey(){
    	// This ID differs from the candidateKey ID only in its last digits. Each lookup depends on
    	// the exact string, so copying one of these by hand needs care.
    	OMFunction prop=(OMFunction)getM2().getByID(UniqueID.deserialize("-3122778470010242700"));
    	assert(prop!=null);return prop;
    }
    /**
     * Accessors whose names end in "_inv" use plain numeric IDs. Accessors ending in "_inverse"
     * use the "opposite:" form. The method name does not determine which form the lookup needs.
     */
    public OMFunction getDatabaseField_implementedBy_Field_inv(){
    	OMFunction prop=(OMFunction)getM2().getByID(UniqueID.deserialize("1907898515084126973"));
    	assert(prop!=null);return prop;
    }
    public OMFunction getDatabaseField_implements(){
    	OMFunction prop=(OMFunction)getM2().getByID(UniqueID.deserialize("2491404254726851777"));
    	assert(prop!=null);return prop;
    }
    public OMFunction getDatabaseField_implementsPhysicalAttribute(){
    	OMFunction prop=(OMFunction)getM2().getByID(UniqueID.deserialize("1882056225156892554"));
    	assert(prop!=null);return prop;
    }
    public OMFunction getDatabaseField_Length(){
    	OMFunction prop=(OMFunction)getM2().getByID(UniqueID.deserialize("3826058918213488906"));
    	assert(prop!=null);return prop;
    }
    public OMFunction getDatabaseField_of_inputSources_DF(){
    	OMFunction prop=(OMFunction)getM2().getByID(UniqueID.deserialize("-4297890775156683269"));
    	assert(prop!=null);return prop;
    }
    public OMFunction getDatabaseField_of_mslMapping(){
    	OMFunction prop=(OMFunction)getM2().getByID(UniqueID.deserialize("-3955829344954820812"));
    	assert(prop!=null);return prop;
    }
    public OMFunction getDatabaseField_of_outputSources_DF(){
    	OMFunction prop=(OMFunction)getM2().getByID(UniqueID.deserialize("-4297890775156444805"));
    	assert(prop!=null);return prop;
    }
    public OMFunction getDatabaseField_outputOf_mslMapping(){
    	OMFunction prop=(OMFunction)getM2().getByID(UniqueID.deserialize("-3955829344954456063"));
    	assert(prop!=null);return prop;
    }
    public OMFunction getDatabaseField_ReportField(){
    	OMFunction prop=(OMFunction)getM2().getByID(UniqueID.deserialize("487693422418360581"));
    	assert(prop!=null);return prop;
    }
    public OMSimpleClass getDatabaseTable(){
    	OMSimpleClass cls=(OMSimpleClass)getM2().getByID(UniqueID.deserialize("4529666709493899529"));
    	assert(cls!=null);return cls;
    }
    public OMFunction getDatabaseTable_of_DataSchema_Table(){
    	OMFunction prop=(OMFunction)getM2().getByID(UniqueID.deserialize("2370885355038184732"));
    	assert(prop!=null);return prop;
    }
    /**
     * The method name and the ID are separate. Renaming the method does not change what it looks
     * up, and editing the ID does not rename the method.
     */
    public OMFunction getDatabaseTable_of_MappingSpecification_ouptutDC(){
    	OMFunction prop=(OMFunction)getM2().getByID(UniqueID.deserialize("-4297890775156169900"));
    	assert(prop!=null);return prop;
    }
    public OMFunction getDatabaseTable_of_MappingSpecification_SourceDC(){
    	OMFunction prop=(OMFunction)getM2().getByID(UniqueID.deserialize("-4297890775156322145"));
    	assert(prop!=null);return prop;
    }
    public OMSimpleClass getDatabaseTable_View(){
    	OMSimpleClass cls=(OMSimpleClass)getM2().getByID(UniqueID.deserialize("2318380329057260160"));
    	assert(cls!=null);return cls;
    }
    public OMFunction getDatabaseTable_View_has_CandidateKey_DC(){
    	OMFunction prop=(OMFunction)getM2().getByID(UniqueID.deserialize("-2444073156799613045"));
    	assert(prop!=null);return prop;
    }
    public OMFunction getDatabaseTable_View_implementedBy_Table_inv(){
    	OMFunction prop=(OMFunction)getM2().getByID(UniqueID.deserialize("-532608369310890736"));
    	assert(prop!=null);return prop;
    }
    public OMFunction getDatabaseTable_View_implements(){
    	OMFunction prop=(OMFunction)getM2().getByID(UniqueID.deserialize("2491404254726706574"));
    	assert(prop!=null);return prop;
    }
    public OMFunction getDatabaseTable_View_implementsPhysicalEntity(){
    	OMFunction prop=(OMFunction)getM2().getByID(UniqueID.deserialize("3540265236055888313"));
    	assert(prop!=null);return prop;
    }
    public OMFunction getDatabaseTable_View_of_DataSchema_TableView(){
    	OMFunction prop=(OMFunction)getM2().getByID(UniqueID.deserialize("2370885355038243988"));
    	assert(prop!=null);return prop;
    }
    public OMSimpleClass getDatabaseView(){
    	OMSimpleClass cls=(OMSimpleClass)getM2().getByID(UniqueID.deserialize("-420449709359411432"));
    	assert(cls!=null);return cls;
    }
    public OMSimpleClass getDataClass(){
    	// The "eclass:" prefix marks a class path in the form model*Class. The "efeat:" IDs that
    	// follow add a third segment for the feature, as in model*Class*feature.
    	OMSimpleClass cls=(OMSimpleClass)getM2().getByID(UniqueID.deserialize("eclass:ASCLModel*DataClass"));
    	assert(cls!=null);return cls;
    }
    public OMFunction getDataClass_classCode(){
    	// The readable IDs are matched as literal text. Their case and spelling must stay exactly
    	// as written for the lookup to reach the same element.
    	OMFunction prop=(OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*DataClass*classCode"));
    	assert(prop!=null);return prop;
    }
    public OMFunction getDataClass_classifies_DataField(){
    	OMFunction prop=(OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*DataClass*classifies_DataField"));
    	assert(prop!=null);return prop;
    }
    public OMFunction getDataClass_hasSub_DataClass(){
    	OMFunction prop=(OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*DataClass*hasSub_DataClass"));
    	assert(prop!=null);return prop;
    }
    public OMFunction getDataClass_inferredBy_DFAnalysisSummary(){
    	OMFunction prop=(OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*DataClass*inferredBy_DFAnalysisSummary"));
    	assert(prop!=null);return prop;
    }
    public OMFunction getDataClass_isSubOf_DataClass(){
    	OMFunction prop=(OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*DataClass*isSubOf_DataClass"));
    	assert(prop!=null);return prop;
    }
    public OMFunction getDataClass_isUSerDefined(){
    	// The ID string carries the same capitalisation as the method name. Changing one does not
    	// change the other.
    	OMFunction prop=(OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*DataClass*isUSerDefined"));
    	assert(prop!=null);return prop;
    }
    public OMSimpleClass getDataCollection(){
    	OMSimpleClass cls=(OMSimpleClass)getM2().getByID(UniqueID.deserialize("eclass:ASCLModel*DataCollection"));
    	assert(cls!=null);return cls;
    }
    public OMFunction getDataCollection_BIReport(){
    	OMFunction prop=(OMFunction)getM2().getByID(UniqueID.deserialize("487693422417965952"));
    	assert(prop!=null);return prop;
    }
    public OMFunction getDataCollection_contains_DataField(){
    	OMFunction prop=(OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*DataCollection*contains_DataField"));
    	assert(prop!=null);return prop;
    }
    public OMFunction getDataCollection_DataCollectionAnalysis_of_of_DataCollection_inverse(){
    	// The "opposite:" prefix wraps a full efeat path to name the reverse side of that feature.
    	// The wrapped path here names a class in ASCLAnalysis, not ASCLModel, even though the
    	// accessor sits under DataCollection.
    	OMFunction prop=(OMFunction)getM2().getByID(UniqueID.deserialize("opposite:efeat:ASCLAnalysis*DataCollectionAnalysis*of_DataCollection"));
    	assert(prop!=null);return prop;
    }
    public OMFunction getDataCollection_dataFlowCoarseSourceOfFTMapping(){
    	OMFunction prop=(OMFunction)getM2().getByID(UniqueID.deserialize("3400523450033740798"));
    	assert(prop!=null);return prop;
    }
    public OMFunction getDataCollection_dataFlowCoarseTargetOfFTMapping(){
    	OMFunction prop=(OMFunction)getM2().getByID(UniqueID.deserialize("3400523450033740967"));
    	assert(prop!=null);return prop;
    }
    public OMFunction getDataCollection_Entity_of_implementedBy_DataCollection_inverse(){
    	// The wrapped feature here belongs to ASCLLogicalModel. This accessor therefore depends on
    	// that model being present for the lookup to succeed.
    	OMFunction prop=(OMFunction)getM2().getByID(UniqueID.deserialize("opposite:efeat:ASCLLogicalModel*Entity*implementedBy_DataCollection"));
    	assert(prop!=null);return prop;
    }
    public OMFunction getDataCollection_from_ReportDataSet(){
    	OMFunction prop=(OMFunction)getM2().getByID(UniqueID.deserialize("487693422417651452"));
    	assert(prop!=null);return prop;
    }
    public OMFunction getDataCollection_has_CandidateKey(){
    	OMFunction prop=(OMFunction)getM2().getByID(UniqueID.deserialize("-668157094728158154"));
    	assert(prop!=null);return prop;
    }
    public OMFunction getDataCollection_has_DCAnalysisSummary(){
    	OMFunction prop=(OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*DataCollection*has_DCAnalysisSummary"));
    	assert(prop!=null);return prop;
    }
    public OMFunction getDataCollection_has_ForeignKey(){
    	OMFunction prop=(OMFunction)getM2().getByID(UniqueID.deserialize("-668157094728183122"));
    	assert(prop!=null);return prop;
    }
    public OMFunction getDataCollection_has_Index(){
    	OMFunction prop=(OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*DataCollection*has_Index"));
    	assert(prop!=null);return prop;
    }
    public OMFunction getDataCollection_has_inferredForeignKey(){
    	OMFunction prop=(OMFunction)getM2().getByID(UniqueID.deserialize("-678627050317227166"));
    	assert(prop!=null);return prop;
    }
    public OMFunction getDataCollection_has_inferredKey(){
    	OMFunction prop=(OMFunction)getM2().getByID(UniqueID.deserialize("-678627050317272127"));
    	assert(prop!=null);return prop;
    }
    public OMFunction getDataCollection_has_Key(){
    	OMFunction prop=(OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*DataCollection*has_Key"));
    	assert(prop!=null);return prop;
    }
    public OMFunction getDataCollection_has_OLAPCollectionSource_isaDataCollection_inv(){
    	OMFunction prop=(OMFunction)getM2().getByID(UniqueID.deserialize("-1899423206729900088"));
    	assert(prop!=null);return prop;
    }
    public OMFunction getDataCollection_has_OLAPCollectionSource_isaDataCollectionUNIONINV(){
    	OMFunction prop=(OMFunction)getM2().getByID(UniqueID.deserialize("-1899423206729747217"));
    	assert(prop!=null);return prop;
    }
    public OMFunction getDataCollection_has_OLAPCollectionSource_repetition_isaDataCollection_inv(){
    	OMFunction prop=(OMFunction)getM2().getByID(UniqueID.deserialize("-1899423206729747435"));
    	assert(prop!=null);return prop;
    }
    public OMFunction getDataCollection_has_ReportDataSetOLAPCollectionDataCollection_inv(){
    	OMFunction prop=(OMFunction)getM2().getByID(UniqueID.deserialize("-1049983544045562342"));
    	assert(prop!=null);return prop;
    }
    public OMFunction getDataCollection_has_WriteDataDataCollection_inv(){
    	OMFunction prop=(OMFunction)getM2().getByID(UniqueID.deserialize("193732372471582168"));
    	assert(prop!=null);return prop;
    }
    public OMFunction getDataCollection_implementedBy_Table(){
    	OMFunction prop=(OMFunction)getM2().getByID(UniqueID.deserialize("3540265236055888289"));
    	assert(prop!=null);return prop;
    }
    public OMFunction getDataCollection_InferredForeignKey_of_references_DataCollection_inverse(){
    	OMFunction prop=(OMFunction)getM2().getByID(UniqueID.deserialize("opposite:efeat:ASCLAnalysis*InferredForeignKey*references_DataCollection"));
    	assert(prop!=null);return prop;
    }
    public OMFunction getDataCollection_InferredKey_of_for_DataCollection_inverse(){
    	OMFunction prop=(OMFunction)getM2().getByID(UniqueID.deserialize("opposite:efeat:ASCLAnalysis*InferredKey*for_DataCollection"));
    	assert(prop!=null);return prop;
    }
    public OMFunction getDataCollection_isView(){
    	OMFunction prop=(OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*DataCollection*isView"));
    	assert(prop!=null);return prop;
    }
    public OMFunction getDataCollection_of_DataFile(){
    	OMFunction prop=(OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*DataCollection*of_DataFile"));
    	assert(prop!=null);return prop;
    }
    public OMFunction getDataCollection_of_DataStore(){
    	OMFunction prop=(OMFunction)getM2().getByID(UniqueID.deserialize("-34246149351399827"));
    	assert(prop!=null);return prop;
    }
    public OMFunction getDataCollection_of_ReportDataSet(){
    	OMFunction prop=(OMFunction)getM2().getByID(UniqueID.deserialize("4429642863304319340"));
    	assert(prop!=null);return prop;
    }
    public OMFunction getDataCollection_of_ReportDefUnion(){
    	OMFunction prop=(OMFunction)getM2().getByID(UniqueID.deserialize("1651208244275034702"));
    	assert(prop!=null);return prop;
    }
    public OMFunction getDataCollection_ofDataCollection(){
    	OMFunction prop=(OMFunction)getM2().getByID(UniqueID.deserialize("1882056225157199316"));
    	assert(prop!=null);return prop;
    }
    public OMFunction getDataCollection_ofMappingSpecificationInputsDC(){
    	OMFunction prop=(OMFunction)getM2().getByID(UniqueID.deserialize("3311201846297155569"));
    	assert(prop!=null);return prop;
    }
    public OMFunction getDataCollection_ofMappingSpecificationOutputsDC(){
    	OMFunction prop=(OMFunction)getM2().getByID(UniqueID.deserialize("3311201846297375749"));
    	assert(prop!=null);return prop;
    }
    public OMFunction getDataCollection_ofReadEvent(){
    	OMFunction prop=(OMFunction)getM2().getByID(UniqueID.deserialize("3605533257714737252"));
    	assert(prop!=null);return prop;
    }
    public OMFunction getDataCollection_OLAPCollectionSource_of_isa_DataCollection_inverse(){
    	// The "opposite:" features under DataCollection come from several models (ASCLAnalysis,
    	// ASCLBI, ASCLLogicalModel and investigate). In each case the wrapped path names the class
    	// that declares the forward feature.
    	OMFunction prop=(OMFunction)getM2().getByID(UniqueID.deserialize("opposite:efeat:ASCLBI*OLAPCollectionSource*isa_DataCollection"));
    	assert(prop!=null);return prop;
    }
    public OMFunction getDataCollection_OLAPJoinRef_of_joins_DataCollection_inverse(){
    	OMFunction prop=(OMFunction)getM2().getByID(UniqueID.deserialize("opposite:efeat:ASCLBI*OLAPJoinRef*joins_DataCollection"));
    	assert(prop!=null);return prop;
    }
    public OMFunction getDataCollection_referencedBy_ForeignKey(){
    	OMFunction prop=(OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*DataCollection*referencedBy_ForeignKey"));
    	assert(prop!=null);return prop;
    }
    public OMFunction getDataCollection_ReportDataSetSource_of_isa_DataCollection_inverse(){
    	OMFunction prop=(OMFunction)getM2().getByID(UniqueID.deserialize("opposite:efeat:ASCLBI*ReportDataSetSource*isa_DataCollection"));
    	assert(prop!=null);return prop;
    }
    public OMFunction getDataCollection_ReportDef(){
    	OMFunction prop=(OMFunction)getM2().getByID(UniqueID.deserialize("487693422417965740"));
    	assert(prop!=null);return prop;
    }
    public OMFunction getDataCollection_resultOf_StoredProcedure(){
    	OMFunction prop=(OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*DataCollection*resultOf_StoredProcedure"));
    	assert(prop!=null);return prop;
    }
    public OMFunction getDataCollection_TableAnalysisMaster_of_DataCollection_inverse(){
    	// This wrapped path has a different shape from the others: its last segment is a class
    	// name rather than a verb-style feature name. The text must still be copied exactly.
    	OMFunction prop=(OMFunction)getM2().getByID(UniqueID.deserialize("opposite:efeat:investigate*TableAnalysisMaster*DataCollection"));
    	assert(prop!=null);return prop;
    }
    public OMFunction getDataCollection_targetOLAPCollection(){
    	OMFunction prop=(OMFunction)getM2().getByID(UniqueID.deserialize("4542767433482550496"));
    	assert(prop!=null);return prop;
    }
    public OMFunction getDataCollection_targetReportDataSet(){
    	OMFunction prop=(OMFunction)getM2().getByID(UniqueID.deserialize("4542767433482562348"));
    	assert(prop!=null);return prop;
    }
    public OMFunction getDataCollection_usedAs_DataItemDef(){
    	OMFunction prop=(OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*DataCollection*usedAs_DataItemDef"));
    	assert(prop!=null);return prop;
    }
    public OMFunction getDataCollection_usedBy_ReportDataSet(){
    	OMFunction prop=(OMFunction)getM2().getByID(UniqueID.deserialize("487693422417651680"));
    	assert(prop!=null);return prop;
    }
    public OMFunction getDataCollection_viewExpression(){
    	OMFunction prop=(OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*DataCollection*viewExpression"));
    	assert(prop!=null);return prop;
    }
    public OMFunction getDataCollection_x_basedOnTables(){
    	OMFunction prop=(OMFunction)getM2().getByID(UniqueID.deserialize("-1364790836228102461"));
    	assert(prop!=null);return prop;
    }
    public OMFunction getDataCollection_x_basedViews(){
    	OMFunction prop=(OMFunction)getM2().getByID(UniqueID.deserialize("-1364790836228102487"));
    	assert(prop!=null);return prop;
    }
    public OMFunction getDataCollection_x_DataResourceLocator1(){
    	// This numeric ID has fewer digits than most here. Its length carries no meaning for the
    	// lookup, and no leading zeros are to be added.
    	OMFunction prop=(OMFunction)getM2().getByID(UniqueID.deserialize("-4551196452646622"));
    	assert(prop!=null);return prop;
    }
    public OMFunction getDataCollection_x_of_Database(){
    	OMFunction prop=(OMFunction)getM2().getByID(UniqueID.deserialize("2114769978485872873"));
    	assert(prop!=null);return prop;
    }
    public OMFunction getDataCollection_x_of_DataConnection(){
    	OMFunction prop=(OMFunction)getM2().getByID(UniqueID.deserialize("2875641771980881006"));
    	assert(prop!=null);return prop;
    }
    public OMFunction getDataCollection_x_of_DataSchema(){
    	OMFunction prop=(OMFunction)getM2().getByID(UniqueID.deserialize("2778930996989423888"));
    	assert(prop!=null);return prop;
    }
}
