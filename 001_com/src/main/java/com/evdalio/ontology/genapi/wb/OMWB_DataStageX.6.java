package com.evdalio.ontology.genapi.wb;

import com.evdalio.id.UniqueID;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMSimpleClass;

/**
 * Typed accessors for DataStageX classes and features held in the model returned by getM2(). Every
 * getter looks its element up again on each call, and nothing is cached here. Two key forms are
 * used: "eclass:DataStageX*<Class>" and "efeat:DataStageX*<Class>*<Feature>", or a bare numeric
 * string. The key string alone decides what is found, so renaming a method never changes the
 * lookup.
 */
public class OMWB_DataStageX {

    /**
     * Every OMFunction getter below follows this shape: deserialize a fixed key, look it up, cast
     * it, assert it is non-null, and return it. Edit one only if the key in the model changes.
     */
    public OMFunction getDSMetaBag_of_DSStage(){
        // The cast runs before the assert. An element of another type fails here with
        // ClassCastException, but a missing element (null) passes the cast and reaches the assert.
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSMetaBag*of_DSStage"));
        // This check runs only when the JVM has assertions enabled (-ea). With them off, a key
        // absent from the model makes this and every sibling getter return null to the caller.
        assert(prop != null);
        return prop;
    }
    public OMFunction getDSMetaBag_of_DSStageType(){
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSMetaBag*of_DSStageType"));
        assert(prop != null);
        return prop;
    }
    public OMFunction getDSMetaBag_of_DSTableDefinition(){
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSMetaBag*of_DSTableDefinition"));
        assert(prop != null);
        return prop;
    }
    public OMFunction getDSMetaBag_of_DSTransform(){
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSMetaBag*of_DSTransform"));
        assert(prop != null);
        return prop;
    }
    public OMFunction getDSMetaBag_Owners(){
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSMetaBag*Owners"));
        assert(prop != null);
        return prop;
    }
    public OMFunction getDSMetaBag_Values(){
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSMetaBag*Values"));
        assert(prop != null);
        return prop;
    }
    /**
     * Class getters cast to OMSimpleClass instead of OMFunction. Their keys use the "eclass:"
     * prefix with no feature part.
     */
    public OMSimpleClass getDSMFColumnInfo() {
        OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("eclass:DataStageX*DSMFColumnInfo"));
        assert(cls != null);
        return cls;
    }
    /**
     * The method name carries "A_" where the feature key has a leading underscore
     * ("*_xmeta_lockingRoot"). A search by method name will not find the key text, or the reverse.
     */
    public OMFunction getDSMFColumnInfo_A_xmeta_lockingRoot(){
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSMFColumnInfo*_xmeta_lockingRoot"));
        assert(prop != null);
        return prop;
    }
    public OMFunction getDSMFColumnInfo_Aggregation(){
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSMFColumnInfo*Aggregation"));
        assert(prop != null);
        return prop;
    }
    public OMFunction getDSMFColumnInfo_ColumnValue(){
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSMFColumnInfo*ColumnValue"));
        assert(prop != null);
        return prop;
    }
    public OMFunction getDSMFColumnInfo_Name(){
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSMFColumnInfo*Name"));
        assert(prop != null);
        return prop;
    }
    public OMFunction getDSMFColumnInfo_of_DSInputPin(){
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSMFColumnInfo*of_DSInputPin"));
        assert(prop != null);
        return prop;
    }
    public OMFunction getDSMFColumnInfo_of_DSStage(){
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSMFColumnInfo*of_DSStage"));
        assert(prop != null);
        return prop;
    }
    public OMFunction getDSMFColumnInfo_SortLink(){
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSMFColumnInfo*SortLink"));
        assert(prop != null);
        return prop;
    }
    public OMFunction getDSMFColumnInfo_SortOrder(){
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSMFColumnInfo*SortOrder"));
        assert(prop != null);
        return prop;
    }
    public OMFunction getDSMFColumnInfo_UsageClass(){
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSMFColumnInfo*UsageClass"));
        assert(prop != null);
        return prop;
    }
    public OMSimpleClass getDSOutputPin() {
        OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("eclass:DataStageX*DSOutputPin"));
        assert(cls != null);
        return cls;
    }
    public OMFunction getDSOutputPin_A_xmeta_lockingRoot(){
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSOutputPin*_xmeta_lockingRoot"));
        assert(prop != null);
        return prop;
    }
    public OMFunction getDSOutputPin_has_DSArgumentMap(){
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSOutputPin*has_DSArgumentMap"));
        assert(prop != null);
        return prop;
    }
    public OMFunction getDSOutputPin_has_DSMetaBag(){
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSOutputPin*has_DSMetaBag"));
        assert(prop != null);
        return prop;
    }
    public OMFunction getDSOutputPin_InternalID(){
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSOutputPin*InternalID"));
        assert(prop != null);
        return prop;
    }
    public OMFunction getDSOutputPin_LeftTextPos(){
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSOutputPin*LeftTextPos"));
        assert(prop != null);
        return prop;
    }
    public OMFunction getDSOutputPin_Partner(){
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSOutputPin*Partner"));
        assert(prop != null);
        return prop;
    }
    public OMFunction getDSOutputPin_PinType(){
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSOutputPin*PinType"));
        assert(prop != null);
        return prop;
    }
    public OMFunction getDSOutputPin_TopTextPos(){
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSOutputPin*TopTextPos"));
        assert(prop != null);
        return prop;
    }
    public OMSimpleClass getDSParameterDef() {
        OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("eclass:DataStageX*DSParameterDef"));
        assert(cls != null);
        return cls;
    }
    public OMFunction getDSParameterDef_A_xmeta_lockingRoot(){
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSParameterDef*_xmeta_lockingRoot"));
        assert(prop != null);
        return prop;
    }
    public OMFunction getDSParameterDef_DataElementName(){
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSParameterDef*DataElementName"));
        assert(prop != null);
        return prop;
    }
    public OMFunction getDSParameterDef_DisplayCaption(){
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSParameterDef*DisplayCaption"));
        assert(prop != null);
        return prop;
    }
    /**
     * From here on, many keys are bare numeric strings rather than "efeat:"/"eclass:" paths. They
     * carry no class or feature name, so the method name is the only readable label. Copy these
     * digits exactly when moving or duplicating a getter.
     */
    public OMFunction getDSParameterDef_DisplayNameDual(){
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("3737164448973549355"));
        assert(prop != null);
        return prop;
    }
    /**
     * This key differs from getDSParameterDef_DisplayNameDual's. The two getters resolve different
     * elements and are not interchangeable despite the similar names.
     */
    public OMFunction getDSParameterDef_DisplayNameDual1(){
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("3737164448973558342"));
        assert(prop != null);
        return prop;
    }
    public OMFunction getDSParameterDef_ExtendedType(){
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSParameterDef*ExtendedType"));
        assert(prop != null);
        return prop;
    }
    public OMFunction getDSParameterDef_has_DSDataItemProps(){
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSParameterDef*has_DSDataItemProps"));
        assert(prop != null);
        return prop;
    }
    public OMFunction getDSParameterDef_has_DSStageParamProps(){
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSParameterDef*has_DSStageParamProps"));
        assert(prop != null);
        return prop;
    }
    public OMFunction getDSParameterDef_IsKey(){
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSParameterDef*IsKey"));
        assert(prop != null);
        return prop;
    }
    public OMFunction getDSParameterDef_IsRepeating(){
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSParameterDef*IsRepeating"));
        assert(prop != null);
        return prop;
    }
    public OMFunction getDSParameterDef_of_DSTableDefinition(){
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSParameterDef*of_DSTableDefinition"));
        assert(prop != null);
        return prop;
    }
    public OMFunction getDSParameterDef_ValidList(){
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSParameterDef*ValidList"));
        assert(prop != null);
        return prop;
    }
    /**
     * Numeric keys can be negative, as in the next getter. The leading "-" is part of the key
     * string passed to UniqueID.deserialize.
     */
    public OMFunction getDSParameterDef_x_has_ParameterDef_DSParameterDef_inverse(){
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("4264268693144494804"));
        assert(prop != null);
        return prop;
    }
    public OMFunction getDSParameterDef_x_hasParmaterDef_ContainerDef(){
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("-2175883751010519669"));
        assert(prop != null);
        return prop;
    }
    /**
     * This getter returns an OMSimpleClass, not an OMFunction, even though its name reads like a
     * feature of DSParameterDef. The getters that follow, prefixed with this name, resolve
     * OMFunction elements by their own numeric keys.
     */
    public OMSimpleClass getDSParameterDef_isParameterSet() {
        OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("2863981655185389786"));
        assert(cls != null);
        return cls;
    }
    public OMFunction getDSParameterDef_isParameterSet_has_ParameterDefParameterSet_inv(){
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("-2495007395130548006"));
        assert(prop != null);
        return prop;
    }
    public OMFunction getDSParameterDef_isParameterSet_is_ParameterSetJobDef(){
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("2428488928104359756"));
        assert(prop != null);
        return prop;
    }
    public OMFunction getDSParameterDef_isParameterSet_is_ParameterSetLong(){
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("2428488928104394384"));
        assert(prop != null);
        return prop;
    }
    public OMFunction getDSParameterDef_isParameterSet_is_ParameterSetName(){
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("2428488928104161205"));
        assert(prop != null);
        return prop;
    }
    public OMFunction getDSParameterDef_isParameterSet_is_ParameterSetParamDef(){
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("2428488928104374439"));
        assert(prop != null);
        return prop;
    }
    public OMFunction getDSParameterDef_isParameterSet_is_ParameterSetProject(){
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("2428488928104317523"));
        assert(prop != null);
        return prop;
    }
    public OMFunction getDSParameterDef_isParameterSet_is_ParameterSetShort(){
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("2428488928104409719"));
        assert(prop != null);
        return prop;
    }
    /**
     * A class resolved by a numeric key. The getters named getDSParameterDefContainer_* that
     * follow use their own keys, so nothing links them to this class except the method names.
     */
    public OMSimpleClass getDSParameterDefContainer() {
        OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("-3533523211145175893"));
        assert(cls != null);
        return cls;
    }
    public OMFunction getDSParameterDefContainer_ofDSSharedContainer(){
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("-3533523211145110445"));
        assert(prop != null);
        return prop;
    }
    public OMSimpleClass getDSParameterDefDSParameterSet() {
        OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("-922878625544293736"));
        assert(cls != null);
        return cls;
    }
    /**
     * Getters whose names end in "_inv" use their own keys, distinct from the key of any similarly
     * named getter elsewhere in this class. Each one resolves whatever element its own key names.
     */
    public OMFunction getDSParameterDefDSParameterSet_has_ParameterDefDSParameterSet_inv(){
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("-922878625544224435"));
        assert(prop != null);
        return prop;
    }
    public OMFunction getDSParameterDefDSParameterSet_has_ParameterSet_inv(){
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("-3533523211145100480"));
        assert(prop != null);
        return prop;
    }
    public OMFunction getDSParameterDefDSParameterSet_is_ParameterSetParamDef_inv(){
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("2428488928104374466"));
        assert(prop != null);
        return prop;
    }
    public OMSimpleClass getDSParameterDefDSrRoutine() {
        OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("2390110234236230056"));
        assert(cls != null);
        return cls;
    }
    public OMFunction getDSParameterDefDSrRoutine_has_ParameterDefDSRoutine_inv(){
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("2359814267236324927"));
        assert(prop != null);
        return prop;
    }
    public OMSimpleClass getDSParameterDefDSStageType() {
        OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("2359814267236456363"));
        assert(cls != null);
        return cls;
    }
    public OMFunction getDSParameterDefDSStageType_DefaultValue_Trim(){
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("856688463670430550"));
        assert(prop != null);
        return prop;
    }
    public OMFunction getDSParameterDefDSStageType_has_ParameterDefDSStageType_inv(){
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("2359814267236509935"));
        assert(prop != null);
        return prop;
    }
    public OMSimpleClass getDSParameterDefDSTransform() {
        OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("2359814267236394148"));
        assert(cls != null);
        return cls;
    }
    public OMFunction getDSParameterDefDSTransform_basedOn_DataItemDefDSDataElement(){
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("2473343045376853411"));
        assert(prop != null);
        return prop;
    }
    public OMFunction getDSParameterDefDSTransform_DataItemDefName(){
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("-3562578012054082658"));
        assert(prop != null);
        return prop;
    }
    public OMFunction getDSParameterDefDSTransform_DSTransformDisplayName(){
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("-3796689749320357554"));
        assert(prop != null);
        return prop;
    }
    public OMFunction getDSParameterDefDSTransform_DSTransformDisplayName_First(){
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("-3796689749320357461"));
        assert(prop != null);
        return prop;
    }
    public OMFunction getDSParameterDefDSTransform_has_ParameterDefDSTransform_inv(){
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("2359814267236449975"));
        assert(prop != null);
        return prop;
    }
    public OMSimpleClass getDSParameterDefJobDef() {
        OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("-1656131666214916791"));
        assert(cls != null);
        return cls;
    }
    public OMFunction getDSParameterDefJobDef_has_ParameterDefDSJobDef_inv(){
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("-1656131666214842221"));
        assert(prop != null);
        return prop;
    }
    /**
     * DSParameterSet mixes symbolic keys (Category, DSNameSpace, ParamValues, StageType,
     * createdFrom_DSDataConnection) with numeric ones (containedIn_DSFolder, of_DSProject,
     * ofJobDef and others). Check which form a getter uses before editing its key.
     */
    public OMSimpleClass getDSParameterSet() {
        OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("eclass:DataStageX*DSParameterSet"));
        assert(cls != null);
        return cls;
    }
    public OMFunction getDSParameterSet_Category(){
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSParameterSet*Category"));
        assert(prop != null);
        return prop;
    }
    public OMFunction getDSParameterSet_containedIn_DSFolder(){
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("2498623444060042070"));
        assert(prop != null);
        return prop;
    }
    public OMFunction getDSParameterSet_createdFrom_DSDataConnection(){
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSParameterSet*createdFrom_DSDataConnection"));
        assert(prop != null);
        return prop;
    }
    public OMFunction getDSParameterSet_DSNameSpace(){
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSParameterSet*DSNameSpace"));
        assert(prop != null);
        return prop;
    }
    public OMFunction getDSParameterSet_has_ParameterDefDSParameterSet(){
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("-922878625544224458"));
        assert(prop != null);
        return prop;
    }
    public OMFunction getDSParameterSet_of_DSProject(){
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("2498623444060034832"));
        assert(prop != null);
        return prop;
    }
    /**
     * The key has fewer digits than its neighbours. It is still passed to UniqueID.deserialize as
     * written, and nothing here pads or reformats it.
     */
    public OMFunction getDSParameterSet_ofJobDef(){
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("53063968730362765"));
        assert(prop != null);
        return prop;
    }
    public OMFunction getDSParameterSet_ParamValues(){
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSParameterSet*ParamValues"));
        assert(prop != null);
        return prop;
    }
    public OMFunction getDSParameterSet_StageType(){
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSParameterSet*StageType"));
        assert(prop != null);
        return prop;
    }
    public OMFunction getDSParameterSet_x_has_ParameterDef_DSParameterDef(){
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("4264268693144494781"));
        assert(prop != null);
        return prop;
    }
    public OMSimpleClass getDSParameterVal() {
        OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("eclass:DataStageX*DSParameterVal"));
        assert(cls != null);
        return cls;
    }
    public OMFunction getDSParameterVal_A_xmeta_lockingRoot(){
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSParameterVal*_xmeta_lockingRoot"));
        assert(prop != null);
        return prop;
    }
    public OMFunction getDSParameterVal_customizes_DSJobDef(){
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSParameterVal*customizes_DSJobDef"));
        assert(prop != null);
        return prop;
    }
    public OMFunction getDSParameterVal_ParamType(){
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSParameterVal*ParamType"));
        assert(prop != null);
        return prop;
    }
    /**
     * Numeric key, unlike the symbolic "efeat:DataStageX*DSParameterVal*..." keys of the other
     * DSParameterVal getters.
     */
    public OMFunction getDSParameterVal_RepresentationProperty(){
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("420587113954463698"));
        assert(prop != null);
        return prop;
    }
    public OMFunction getDSParameterVal_ValueType(){
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSParameterVal*ValueType"));
        assert(prop != null);
        return prop;
    }
    public OMFunction getDSParameterVal_x_has_ParameterVal_DSParameterVal_inv(){
        OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("4264268693144443029"));
        assert(prop != null);
        return prop;
    }

}
