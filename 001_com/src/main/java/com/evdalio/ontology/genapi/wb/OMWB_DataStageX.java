package com.evdalio.ontology.genapi.wb;

import com.evdalio.id.UniqueID;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.OntologyImpl;
import com.evdalio.persistence.hib.PersistenceUtil;

/**
 * Accessors that look up DataStageX metamodel classes and their properties
 * by unique ID.
 */
public class OMWB_DataStageX {

	/**
	 * A static final String initialized with a constant expression is inlined into the classes
	 * that reference it at compile time, so a change here only reaches them when they are
	 * recompiled.
	 */
	public static final String IBM_COPYRIGHT = "Licensed Materials \u2013 Property of Examplesoft \u00A9 Copyright Examplesoft Ltd. 2009  All Rights Reserved.";
    
	/**
	 * Created eagerly when the class loads. The constructor touches no model, so loading this
	 * class does not require a project model; lookups happen only when an accessor is called.
	 */
	public static OMWB_DataStageX INSTANCE = new OMWB_DataStageX();
    
    /**
     * Matches the package segment of every symbolic ID below. The IDs are string literals, though,
     * so changing this field alters none of the lookups.
     */
    public String eNAME = "DataStageX";

    /**
     * With the constructor private, INSTANCE is the only object of this class.
     */
    private OMWB_DataStageX() {
    	// must not be instantiated external to this class
    }

    /**
     * The metamodel is fetched from the current project model on every call and never cached. Each
     * accessor therefore resolves against whatever project model is active at call time, and a
     * project model must be available before any accessor is used.
     */
    private static OntologyImpl getM2() {
    	return PersistenceUtil.getProjectModel().getMetaModel();
    }

    public OMSimpleClass getDSArgumentMap() {
        // Class IDs take the form "eclass:<package>*<ClassName>", with the "DataStageX" segment
        // written out literally rather than built from eNAME. The cast runs before the assert, so
        // an element of another kind fails with ClassCastException, while a null result passes the
        // cast untouched.
        OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:DataStageX*DSArgumentMap"));
        // This check runs only when the JVM has assertions enabled (-ea). Without that flag a
        // failed lookup returns null to the caller, so callers cannot count on a non-null result.
        // The same holds for every accessor below.
        assert (cls != null);
        return cls;
    }
    
    public OMFunction getDSArgumentMap_A_xmeta_lockingRoot() {
        // Feature IDs take the form "efeat:<package>*<ClassName>*<feature>". The method name
        // spells the leading underscore of "_xmeta_lockingRoot" as "A_", so the ID cannot be
        // derived mechanically from the method name. To retarget the lookup, edit the string, not
        // the name.
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSArgumentMap*_xmeta_lockingRoot"));
        assert (prop != null);
        return prop;
    }
    
    public OMFunction getDSArgumentMap_ArgumentMap() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSArgumentMap*ArgumentMap"));
        assert (prop != null);
        return prop;
    }
    
    public OMFunction getDSArgumentMap_of_DSOutputPin() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSArgumentMap*of_DSOutputPin"));
        assert (prop != null);
        return prop;
    }
    
    public OMSimpleClass getDSCanvasAnnotation() {
        OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:DataStageX*DSCanvasAnnotation"));
        assert (cls != null);
        return cls;
    }
    
    public OMFunction getDSCanvasAnnotation_A_xmeta_lockingRoot() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSCanvasAnnotation*_xmeta_lockingRoot"));
        assert (prop != null);
        return prop;
    }
    
    public OMFunction getDSCanvasAnnotation_AnnotationText() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSCanvasAnnotation*AnnotationText"));
        assert (prop != null);
        return prop;
    }
    
    public OMFunction getDSCanvasAnnotation_AnnotationType() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSCanvasAnnotation*AnnotationType"));
        assert (prop != null);
        return prop;
    }
    
    public OMFunction getDSCanvasAnnotation_BackgroundColor() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSCanvasAnnotation*BackgroundColor"));
        assert (prop != null);
        return prop;
    }
    
    public OMFunction getDSCanvasAnnotation_BackgroundTransparent() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSCanvasAnnotation*BackgroundTransparent"));
        assert (prop != null);
        return prop;
    }
    
    public OMFunction getDSCanvasAnnotation_BorderVisible() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSCanvasAnnotation*BorderVisible"));
        assert (prop != null);
        return prop;
    }
    
    public OMFunction getDSCanvasAnnotation_has_DSCanvasAnnotation_inv() {
    	// This feature is addressed by a serialized numeric ID instead of a symbolic "efeat:"
    	// name, so nothing in the string ties it to DSCanvasAnnotation. The literal must match the
    	// stored ID exactly, and renaming the method has no effect on what is resolved.
    	OMFunction inv = (OMFunction) getM2().getByID(UniqueID.deserialize("2863981655184764969"));
    	assert(inv != null);
    	return inv;
    }
    
    public OMFunction getDSCanvasAnnotation_InternalID() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSCanvasAnnotation*InternalID"));
        assert (prop != null);
        return prop;
    }
    
    public OMFunction getDSCanvasAnnotation_of_DSDesignView() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSCanvasAnnotation*of_DSDesignView"));
        assert (prop != null);
        return prop;
    }
    
    public OMFunction getDSCanvasAnnotation_of_DSJobDef() {
    	// Sibling "of_" features on the same class are not all addressed the same way.
    	// of_DSDesignView above uses a symbolic ID and this one a numeric ID, so the name of a
    	// method does not tell which form its lookup uses.
    	OMFunction rep = (OMFunction) getM2().getByID(UniqueID.deserialize("3783487539550113583"));
    	assert(rep != null);
    	return rep;
    }
    
    public OMFunction getDSCanvasAnnotation_RepresentationProperty() {
    	OMFunction rep = (OMFunction) getM2().getByID(UniqueID.deserialize("1613331962796114708"));
    	assert(rep != null);
    	return rep;
    }
   
    public OMFunction getDSCanvasAnnotation_TextColor() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSCanvasAnnotation*TextColor"));
        assert (prop != null);
        return prop;
    }
    
    public OMFunction getDSCanvasAnnotation_TextFont() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSCanvasAnnotation*TextFont"));
        assert (prop != null);
        return prop;
    }
    
    public OMFunction getDSCanvasAnnotation_TextHorizontalJustification() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSCanvasAnnotation*TextHorizontalJustification"));
        assert (prop != null);
        return prop;
    }
    
    public OMFunction getDSCanvasAnnotation_TextVerticalJustification() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSCanvasAnnotation*TextVerticalJustification"));
        assert (prop != null);
        return prop;
    }
    
    public OMFunction getDSCanvasAnnotation_x_JobDef_Annotation() {
    	// Every accessor in this class whose name carries an "x_" segment resolves through a
    	// numeric ID, never a symbolic one.
    	OMFunction res = (OMFunction) getM2().getByID(UniqueID.deserialize("3820814812539395983"));
    	assert(res != null);
    	return res;
    }
    
    public OMFunction getDSCanvasAnnotation_x_SharedContainer_Annotation() {
    	OMFunction res = (OMFunction) getM2().getByID(UniqueID.deserialize("3820814812539402164"));
    	assert(res != null);
    	return res;
    }
    
    public OMFunction getDSCanvasAnnotation_x_LocalContainer_Annotation() {
    	OMFunction res = (OMFunction) getM2().getByID(UniqueID.deserialize("3820814812539398945"));
    	assert(res != null);
    	return res;
    }
    
    public OMSimpleClass getDSCanvasAnnotation_Annotation() {
    	// A numeric ID can name a class as well as a feature. The cast to OMSimpleClass must agree
    	// with the kind of element stored under the ID, or the call throws ClassCastException.
    	OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("-1987787908933750245"));
    	assert(cls != null);
    	return cls;
    }
    
    public OMFunction getDSCanvasAnnotation_Annotation_has_DSCanvasAnnotationAnnotation_inv() {
    	// Negative numeric IDs keep their leading minus sign in the literal; dropping it gives a
    	// different ID.
    	OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-1987787908933536889"));
    	assert(prop != null);
    	return prop;
    }
    
    public OMSimpleClass getDSCanvasAnnotation_Desc() {
    	OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("-1987787908933766485"));
    	assert(cls != null);
    	return cls;
    }
    
    public OMFunction getDSCanvasAnnotation_Desc_has_DSCanvasAnnotationDesc_inv() {
    	OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-1987787908933528170"));
    	assert(prop != null);
    	return prop;
    }
    
    public OMFunction getDSCanvasAnnotation_Desc_x_JobDefShortDesription() {
    	OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-1987787908933642090"));
    	assert(prop != null);
    	return prop;
    }
    
    public OMSimpleClass getDSColumnDefinition() {
        OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:DataStageX*DSColumnDefinition"));
        assert (cls != null);
        return cls;
    }
    
    public OMFunction getDSColumnDefinition_A_xmeta_lockingRoot() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSColumnDefinition*_xmeta_lockingRoot"));
        assert (prop != null);
        return prop;
    }
    
    public OMFunction getDSColumnDefinition_APTFieldProperties() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSColumnDefinition*APTFieldProperties"));
        assert (prop != null);
        return prop;
    }
    
    public OMFunction getDSColumnDefinition_DataElementName() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSColumnDefinition*DataElementName"));
        assert (prop != null);
        return prop;
    }
    
    public OMFunction getDSColumnDefinition_FullDescription() {
    	OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-4362895180313879714"));
    	assert(prop != null);
    	return prop;
    }
    
    public OMFunction getDSColumnDefinition_has_DSDataItemProps() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSColumnDefinition*has_DSDataItemProps"));
        assert (prop != null);
        return prop;
    }
    
    public OMFunction getDSColumnDefinition_IsKey() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSColumnDefinition*IsKey"));
        assert (prop != null);
        return prop;
    }
    
    /**
     * The owning class is part of each feature ID, so IsUString here and IsUString on
     * DSDataItemProps resolve to distinct elements.
     */
    public OMFunction getDSColumnDefinition_IsUString() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSColumnDefinition*IsUString"));
        assert (prop != null);
        return prop;
    }
    
    public OMFunction getDSColumnDefinition_x_contains_DataField_DSColumnDef_inv() {
    	OMFunction inv = (OMFunction) getM2().getByID(UniqueID.deserialize("-2175883751011442452"));
    	assert(inv != null);
    	return inv;
    }
    
    public OMFunction getDSColumnDefinition_x_createdFrom_DSColumnDef() {
    	OMFunction inv = (OMFunction) getM2().getByID(UniqueID.deserialize("47622648896015432"));
    	assert(inv != null);
    	return inv;
    }
    
    public OMSimpleClass getDSDataConnection() {
        OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:DataStageX*DSDataConnection"));
        assert (cls != null);
        return cls;
    }
    
    public OMFunction getDSDataConnection_Category() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSDataConnection*Category"));
        assert (prop != null);
        return prop;
    }
    
    public OMFunction getDSDataConnection_ConnectionHostSystem() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSDataConnection*ConnectionHostSystem"));
        assert (prop != null);
        return prop;
    }
    
    public OMFunction getDSDataConnection_ConnectorHostSystem() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSDataConnection*ConnectorHostSystem"));
        assert (prop != null);
        return prop;
    }
    
    public OMFunction getDSDataConnection_ConnectorId() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSDataConnection*ConnectorId"));
        assert (prop != null);
        return prop;
    }
    
    public OMFunction getDSDataConnection_containedIn_DSFolder() {
    	OMFunction rep = (OMFunction) getM2().getByID(UniqueID.deserialize("2498623444060038513"));
    	assert(rep != null);
    	return rep;
    }
    
    public OMFunction getDSDataConnection_DataConnectionString() {
    	OMFunction rep = (OMFunction) getM2().getByID(UniqueID.deserialize("-4513063514838212567"));
    	assert(rep != null);
    	return rep;
    }
    
    public OMFunction getDSDataConnection_DataStoreHostSystem() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSDataConnection*DataStoreHostSystem"));
        assert (prop != null);
        return prop;
    }
    
    public OMFunction getDSDataConnection_DataStoreId() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSDataConnection*DataStoreId"));
        assert (prop != null);
        return prop;
    }
    
    public OMFunction getDSDataConnection_DSNameSpace() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSDataConnection*DSNameSpace"));
        assert (prop != null);
        return prop;
    }
    
    public OMFunction getDSDataConnection_has_DSMetaBag() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSDataConnection*has_DSMetaBag"));
        assert (prop != null);
        return prop;
    }
  
    public OMFunction getDSDataConnection_implementedBy_DSStageType() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSDataConnection*implementedBy_DSStageType"));
        assert (prop != null);
        return prop;
    }
    
    public OMFunction getDSDataConnection_imports_DSTableDefinition() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSDataConnection*imports_DSTableDefinition"));
        assert (prop != null);
        return prop;
    }
    
    public OMFunction getDSDataConnection_of_DSProject() {
    	OMFunction rep = (OMFunction) getM2().getByID(UniqueID.deserialize("2498623444060032293"));
    	assert(rep != null);
    	return rep;
    }
    
    public OMFunction getDSDataConnection_ParameterSet() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSDataConnection*ParameterSet"));
        assert (prop != null);
        return prop;
    }
    
    public OMFunction getDSDataConnection_StageType() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSDataConnection*StageType"));
        assert (prop != null);
        return prop;
    }
    
    public OMFunction getDSDataConnection_usedBy_DSStage() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSDataConnection*usedBy_DSStage"));
        assert (prop != null);
        return prop;
    }
    
    public OMFunction getDSDataConnection_uses_DSParameterSet() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSDataConnection*uses_DSParameterSet"));
        assert (prop != null);
        return prop;
    }
    
    public OMFunction getDSDataConnection_x_of_Database() {
    	OMFunction res = (OMFunction) getM2().getByID(UniqueID.deserialize("2923016081572549420"));
    	assert(res != null);
    	return res;
    }
    
    public OMFunction getDSDataConnection_x_of_DatabaseCollection() {
    	OMFunction res = (OMFunction) getM2().getByID(UniqueID.deserialize("2875641771980880975"));
    	assert(res != null);
    	return res;
    }
    
    public OMFunction getDSDataConnection_x_of_HostSystem() {
    	OMFunction res = (OMFunction) getM2().getByID(UniqueID.deserialize("2875641771980877705"));
    	assert(res != null);
    	return res;
    }
    
    public OMSimpleClass getDSDataElement() {
        OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:DataStageX*DSDataElement"));
        assert (cls != null);
        return cls;
    }
    
    public OMFunction getDSDataElement_basedOn_DataItemDefDSDataElement_inv() {
    	OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("2473343045376853434"));
    	assert(prop != null);
    	return prop;
    }
    
    public OMFunction getDSDataElement_Category() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSDataElement*Category"));
        assert (prop != null);
        return prop;
    }
    
    public OMFunction getDSDataElement_containedIn_DSFolder() {
    	OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("2498623444060039018"));
    	assert(prop != null);
    	return prop;
    }
    
    public OMFunction getDSDataElement_DSNameSpace() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSDataElement*DSNameSpace"));
        assert (prop != null);
        return prop;
    }
    
    public OMFunction getDSDataElement_has_DSMetaBag() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSDataElement*has_DSMetaBag"));
        assert (prop != null);
        return prop;
    }
   
    public OMFunction getDSDataElement_of_DSProject() {
    	OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("2498623444060032653"));
    	assert(prop != null);
    	return prop;
    }
    
    public OMFunction getDSDataElement_Scale() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSDataElement*Scale"));
        assert (prop != null);
        return prop;
    }
    
    public OMSimpleClass getDSDataItemProps() {
        OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:DataStageX*DSDataItemProps"));
        assert (cls != null);
        return cls;
    }
    
    public OMFunction getDSDataItemProps_A_xmeta_lockingRoot() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSDataItemProps*_xmeta_lockingRoot"));
        assert (prop != null);
        return prop;
    }
    
    public OMFunction getDSDataItemProps_APTFieldProp() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSDataItemProps*APTFieldProp"));
        assert (prop != null);
        return prop;
    }
    
    public OMFunction getDSDataItemProps_Association() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSDataItemProps*Association"));
        assert (prop != null);
        return prop;
    }
    
    public OMFunction getDSDataItemProps_DateMask() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSDataItemProps*DateMask"));
        assert (prop != null);
        return prop;
    }
    
    public OMFunction getDSDataItemProps_DependField() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSDataItemProps*DependField"));
        assert (prop != null);
        return prop;
    }
    
    public OMFunction getDSDataItemProps_FieldType() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSDataItemProps*FieldType"));
        assert (prop != null);
        return prop;
    }
    
    public OMFunction getDSDataItemProps_FillerParents() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSDataItemProps*FillerParents"));
        assert (prop != null);
        return prop;
    }
    
    public OMFunction getDSDataItemProps_HasSignIndicator() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSDataItemProps*HasSignIndicator"));
        assert (prop != null);
        return prop;
    }
    
    public OMFunction getDSDataItemProps_InitialValue() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSDataItemProps*InitialValue"));
        assert (prop != null);
        return prop;
    }
    
    public OMFunction getDSDataItemProps_IsUString() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSDataItemProps*IsUString"));
        assert (prop != null);
        return prop;
    }
    
    public OMFunction getDSDataItemProps_NLSMap() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSDataItemProps*NLSMap"));
        assert (prop != null);
        return prop;
    }
    
    public OMFunction getDSDataItemProps_of_DSColumnDefinition() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSDataItemProps*of_DSColumnDefinition"));
        assert (prop != null);
        return prop;
    }

}
