/*
 * Looks up the classes and features of the fasttrack metamodel as live model objects, with one
 * public getter for each element. Every getter calls getM2, which fetches the metamodel from the
 * current project model through PersistenceUtil. It then turns a fixed key string into a UniqueID
 * with UniqueID.deserialize, looks that ID up with getByID and casts the result to OMSimpleClass
 * for a class or OMFunction for a feature. Nothing is cached, so each call repeats the lookup
 * against whatever metamodel is current at that moment. Callers share INSTANCE because the
 * constructor is private.
 */
package com.evdalio.ontology.genapi.wb;

import com.evdalio.id.UniqueID;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.OntologyImpl;
import com.evdalio.persistence.hib.PersistenceUtil;

/**
 * Keeps no lookup results. Its only instance field is eNAME, and every getter's result comes from
 * the metamodel, not from this object. So one shared instance can serve all callers, and the
 * getters can be called in any order.
 */
public class OMWB_fasttrack  
{
   public static final String IBM_COPYRIGHT =
         "Licensed Materials – Property of Northwind Systems © Copyright Northwind Systems 2009  All Rights Reserved." ;
   
/**
 * Created when the class is initialized. The private constructor leaves this as the only way for
 * outside code to get an instance.
 */
public static OMWB_fasttrack INSTANCE = new OMWB_fasttrack();
/**
 * Holds the same text as the namespace segment in every named key below, such as
 * eclass:fasttrack*Case. The getters write that segment into their literals; they do not build it
 * from this field.
 */
public String eNAME = "fasttrack";
/**
 * Does no setup, because all metamodel access happens inside the getters at call time.
 */
private OMWB_fasttrack()
{
}
/**
 * Runs again on every getter call rather than being stored in a field. A getter therefore always
 * sees the metamodel of the project model that is current when it is called, not one captured
 * earlier.
 */
private static OntologyImpl getM2()
{
   // If getProjectModel returned null, the chained getMetaModel call would throw
   // NullPointerException before any key is looked up. That would surface from whichever getter
   // was called.
   return PersistenceUtil.getProjectModel().getMetaModel();
}

//==========================================================================
//--- AggregateColumnDefinition        
//--- Class
public OMSimpleClass getAggregateColumnDefinition()
{
   // Class keys take the form eclass: followed by the namespace, a star and the class name; here
   // that is eclass:fasttrack*AggregateColumnDefinition. If the element found is not an
   // OMSimpleClass, the cast throws ClassCastException.
   OMSimpleClass cls =
         (OMSimpleClass)getM2().getByID(UniqueID.deserialize("eclass:fasttrack*AggregateColumnDefinition"));
   // Runs only when the JVM has assertions enabled. With them off, a null result passes straight
   // through to the caller, and the caller's first use of it fails instead. Every getter below
   // follows this same check-then-return pattern.
   assert cls != null;
   return cls;
}

//--- AggregateColumnDefinition_A_xmeta_lockingRoot        
//--- Function
public OMFunction getAggregateColumnDefinition_A_xmeta_lockingRoot()
{
   // Feature keys take the form efeat:namespace*Owner*feature. The getter name writes the leading
   // underscore of _xmeta_lockingRoot as A_xmeta_lockingRoot, so searching for the key text will
   // not find the getter.
   OMFunction prop =
         (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:fasttrack*AggregateColumnDefinition*_xmeta_lockingRoot"));
   // Same assert rule as for classes. With assertions disabled, a null OMFunction reaches the
   // caller.
   assert prop != null;
   return prop;
}

//--- AggregateColumnDefinition_aggregateColumn        
//--- Function
public OMFunction getAggregateColumnDefinition_aggregateColumn()
{
   // The key is efeat:fasttrack*AggregateColumnDefinition*aggregateColumn.
   // getInvestigateMappingDesignator_AggregateColumnDefinition_of_aggregateColumn_inverse uses
   // this exact string with opposite: put in front, so the two getters name the two ends of one
   // feature.
   OMFunction prop =
         (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:fasttrack*AggregateColumnDefinition*aggregateColumn"));
   assert prop != null;
   return prop;
}

//--- AggregateColumnDefinition_code        
//--- Function
public OMFunction getAggregateColumnDefinition_code()
{
   // The literal must match the stored key exactly, case included, because getByID receives the
   // deserialized key unchanged. If the element found is not an OMFunction, the cast throws
   // ClassCastException.
   OMFunction prop =
         (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:fasttrack*AggregateColumnDefinition*code"));
   assert prop != null;
   return prop;
}

//--- AggregateColumnDefinition_tableDefinition        
//--- Function
public OMFunction getAggregateColumnDefinition_tableDefinition()
{
   // No opposite: key is built from this feature anywhere in this class. Any reverse traversal
   // from the table definition side has to go through some other path than these getters.
   OMFunction prop =
         (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:fasttrack*AggregateColumnDefinition*tableDefinition"));
   assert prop != null;
   return prop;
}

//==========================================================================
//--- AggregateRefinement        
//--- Class
public OMSimpleClass getAggregateRefinement()
{
   // getByID receives the deserialized key unchanged, so the literal must match the metamodel's
   // key exactly, case included.
   OMSimpleClass cls =
         (OMSimpleClass)getM2().getByID(UniqueID.deserialize("eclass:fasttrack*AggregateRefinement"));
   assert cls != null;
   return cls;
}

//--- AggregateRefinement_A_xmeta_lockingRoot        
//--- Function
public OMFunction getAggregateRefinement_A_xmeta_lockingRoot()
{
   // Several owners have a feature named _xmeta_lockingRoot, and each has its own key that
   // includes the owner's name. These getters are therefore not interchangeable, even though their
   // feature segment is the same.
   OMFunction prop =
         (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:fasttrack*AggregateRefinement*_xmeta_lockingRoot"));
   assert prop != null;
   return prop;
}

//--- AggregateRefinement_tableDefinitions        
//--- Function
public OMFunction getAggregateRefinement_tableDefinitions()
{
   // AggregateTableDefinition has a feature named aggregateRefinement under its own efeat key.
   // Neither key is built from the other with opposite: here, so they are two separate lookups.
   OMFunction prop =
         (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:fasttrack*AggregateRefinement*tableDefinitions"));
   assert prop != null;
   return prop;
}

//==========================================================================
//--- AggregateTableDefinition        
//--- Class
public OMSimpleClass getAggregateTableDefinition()
{
   // The owner segment of the class's feature keys, AggregateTableDefinition, is the same text as
   // the class name in this eclass key.
   OMSimpleClass cls =
         (OMSimpleClass)getM2().getByID(UniqueID.deserialize("eclass:fasttrack*AggregateTableDefinition"));
   assert cls != null;
   return cls;
}

//--- AggregateTableDefinition_A_xmeta_lockingRoot        
//--- Function
public OMFunction getAggregateTableDefinition_A_xmeta_lockingRoot()
{
   // Same feature name as the other lockingRoot getters, but with this class's owner segment in
   // the key.
   OMFunction prop =
         (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:fasttrack*AggregateTableDefinition*_xmeta_lockingRoot"));
   assert prop != null;
   return prop;
}

//--- AggregateTableDefinition_aggregateRefinement        
//--- Function
public OMFunction getAggregateTableDefinition_aggregateRefinement()
{
   // Owner AggregateTableDefinition, feature aggregateRefinement. The key is resolved fresh on
   // each call, like every other key in this class.
   OMFunction prop =
         (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:fasttrack*AggregateTableDefinition*aggregateRefinement"));
   assert prop != null;
   return prop;
}

//--- AggregateTableDefinition_aggregateTable        
//--- Function
public OMFunction getAggregateTableDefinition_aggregateTable()
{
   // getInvestigateMappingDesignator_AggregateTableDefinition_of_aggregateTable_inverse resolves
   // opposite: followed by this exact key. Changing one literal without the other would leave the
   // two ends pointing at different features.
   OMFunction prop =
         (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:fasttrack*AggregateTableDefinition*aggregateTable"));
   assert prop != null;
   return prop;
}

//--- AggregateTableDefinition_columnDefinitions        
//--- Function
public OMFunction getAggregateTableDefinition_columnDefinitions()
{
   // The key ends in columnDefinitions. No opposite: form of it appears among these getters.
   OMFunction prop =
         (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:fasttrack*AggregateTableDefinition*columnDefinitions"));
   assert prop != null;
   return prop;
}

//==========================================================================
//--- CandidateColumnDescriptor        
//--- Class
public OMSimpleClass getCandidateColumnDescriptor()
{
   // No lockingRoot getter exists for this class; its three feature getters cover fractionDigits,
   // maximumLength and typeCode.
   OMSimpleClass cls =
         (OMSimpleClass)getM2().getByID(UniqueID.deserialize("eclass:fasttrack*CandidateColumnDescriptor"));
   assert cls != null;
   return cls;
}

//--- CandidateColumnDescriptor_fractionDigits        
//--- Function
public OMFunction getCandidateColumnDescriptor_fractionDigits()
{
   // Key efeat:fasttrack*CandidateColumnDescriptor*fractionDigits. Only the text after the last
   // star differs from its two sibling keys.
   OMFunction prop =
         (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:fasttrack*CandidateColumnDescriptor*fractionDigits"));
   assert prop != null;
   return prop;
}

//--- CandidateColumnDescriptor_maximumLength        
//--- Function
public OMFunction getCandidateColumnDescriptor_maximumLength()
{
   // The getter suffix and the last key segment are both maximumLength, so each can be found from
   // the other by text search.
   OMFunction prop =
         (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:fasttrack*CandidateColumnDescriptor*maximumLength"));
   assert prop != null;
   return prop;
}

//--- CandidateColumnDescriptor_typeCode        
//--- Function
public OMFunction getCandidateColumnDescriptor_typeCode()
{
   // Last of this class's features. Like every getter here, each call repeats the getM2 and
   // getByID round trip.
   OMFunction prop =
         (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:fasttrack*CandidateColumnDescriptor*typeCode"));
   assert prop != null;
   return prop;
}

//==========================================================================
//--- CandidateDescriptor        
//--- Class
public OMSimpleClass getCandidateDescriptor()
{
   // The class key names CandidateDescriptor directly. InvestigateMappingDesignator refers to it
   // through its own candidateDescriptor feature.
   OMSimpleClass cls =
         (OMSimpleClass)getM2().getByID(UniqueID.deserialize("eclass:fasttrack*CandidateDescriptor"));
   assert cls != null;
   return cls;
}

//--- CandidateDescriptor_A_xmeta_lockingRoot        
//--- Function
public OMFunction getCandidateDescriptor_A_xmeta_lockingRoot()
{
   // The key has the owner CandidateDescriptor, so it is a different element from every other
   // _xmeta_lockingRoot lookup.
   OMFunction prop =
         (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:fasttrack*CandidateDescriptor*_xmeta_lockingRoot"));
   assert prop != null;
   return prop;
}

//--- CandidateDescriptor_designator        
//--- Function
public OMFunction getCandidateDescriptor_designator()
{
   // Feature designator. No opposite: form of this key is used in this class.
   OMFunction prop =
         (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:fasttrack*CandidateDescriptor*designator"));
   assert prop != null;
   return prop;
}

//==========================================================================
//--- Case        
//--- Class
public OMSimpleClass getCase()
{
   // The class key has only two segments after eclass:, the namespace and Case, unlike the
   // three-segment feature keys.
   OMSimpleClass cls =
         (OMSimpleClass)getM2().getByID(UniqueID.deserialize("eclass:fasttrack*Case"));
   assert cls != null;
   return cls;
}

//--- Case_A_xmeta_lockingRoot        
//--- Function
public OMFunction getCase_A_xmeta_lockingRoot()
{
   // The A_ in the getter name stands in for the leading underscore in the key's feature segment.
   OMFunction prop =
         (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:fasttrack*Case*_xmeta_lockingRoot"));
   assert prop != null;
   return prop;
}

//--- Case_condition        
//--- Function
public OMFunction getCase_condition()
{
   // Owner Case, feature condition. The literal must match the stored key exactly for getByID to
   // find the element.
   OMFunction prop =
         (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:fasttrack*Case*condition"));
   assert prop != null;
   return prop;
}

//--- Case_switchRefinement        
//--- Function
public OMFunction getCase_switchRefinement()
{
   // Case has a feature named switchRefinement, and SwitchRefinement separately has a feature
   // named cases. The two keys here are written out independently, not linked with opposite:.
   OMFunction prop =
         (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:fasttrack*Case*switchRefinement"));
   assert prop != null;
   return prop;
}

//--- Case_targetTable        
//--- Function
public OMFunction getCase_targetTable()
{
   // getInvestigateMappingDesignator_Case_of_targetTable_inverse puts opposite: in front of this
   // exact string, efeat:fasttrack*Case*targetTable.
   OMFunction prop =
         (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:fasttrack*Case*targetTable"));
   assert prop != null;
   return prop;
}

//==========================================================================
//--- ColumnPair        
//--- Class
public OMSimpleClass getColumnPair()
{
   // Class key for ColumnPair. Its features mix named efeat keys with purely numeric keys.
   OMSimpleClass cls =
         (OMSimpleClass)getM2().getByID(UniqueID.deserialize("eclass:fasttrack*ColumnPair"));
   assert cls != null;
   return cls;
}

//--- ColumnPair_A_xmeta_lockingRoot        
//--- Function
public OMFunction getColumnPair_A_xmeta_lockingRoot()
{
   // The lockingRoot feature owned by ColumnPair, resolved through the usual efeat form.
   OMFunction prop =
         (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:fasttrack*ColumnPair*_xmeta_lockingRoot"));
   assert prop != null;
   return prop;
}

//--- ColumnPair_FK_Object        
//--- Function
public OMFunction getColumnPair_FK_Object()
{
   // The key is a numeric string rather than an efeat or eclass form, so the getter name cannot be
   // checked against the key by reading it. Renaming this getter leaves the lookup unchanged.
   // Changing the literal swaps in a different element entirely.
   OMFunction prop =
         (OMFunction)getM2().getByID(UniqueID.deserialize("700322729711699115"));
   assert prop != null;
   return prop;
}

//--- ColumnPair_fkColumn        
//--- Function
public OMFunction getColumnPair_fkColumn()
{
   // getInvestigateMappingDesignator_ColumnPair_of_fkColumn_inverse uses opposite: followed by
   // this key.
   OMFunction prop =
         (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:fasttrack*ColumnPair*fkColumn"));
   assert prop != null;
   return prop;
}

//--- ColumnPair_ofMappingSpecification        
//--- Function
public OMFunction getColumnPair_ofMappingSpecification()
{
   // Another numeric key, passed to the same UniqueID.deserialize call as the named keys. The
   // getter name is the only readable link to the element.
   OMFunction prop =
         (OMFunction)getM2().getByID(UniqueID.deserialize("700322729711508807"));
   assert prop != null;
   return prop;
}

//--- ColumnPair_pkColumn        
//--- Function
public OMFunction getColumnPair_pkColumn()
{
   // Paired by key text with getInvestigateMappingDesignator_ColumnPair_of_pkColumn_inverse, which
   // puts opposite: in front of this string.
   OMFunction prop =
         (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:fasttrack*ColumnPair*pkColumn"));
   assert prop != null;
   return prop;
}

//--- ColumnPair_PKName        
//--- Function
public OMFunction getColumnPair_PKName()
{
   // A numeric key with a leading minus sign. It is handed to deserialize as a string like every
   // other key.
   OMFunction prop =
         (OMFunction)getM2().getByID(UniqueID.deserialize("-3649054827023155103"));
   assert prop != null;
   return prop;
}

//--- ColumnPair_PKObject        
//--- Function
public OMFunction getColumnPair_PKObject()
{
   // Numeric key. Its getter name differs from the PKName getter above only in its final word.
   OMFunction prop =
         (OMFunction)getM2().getByID(UniqueID.deserialize("700322729711667706"));
   assert prop != null;
   return prop;
}

//--- ColumnPair_tablePair        
//--- Function
public OMFunction getColumnPair_tablePair()
{
   // The last ColumnPair feature in this list, resolved through a named efeat key with owner
   // ColumnPair.
   OMFunction prop =
         (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:fasttrack*ColumnPair*tablePair"));
   assert prop != null;
   return prop;
}

//==========================================================================
//--- DATACOLLECTION        
//--- Class
public OMSimpleClass getDATACOLLECTION()
{
   // Class looked up by a numeric key. No feature getters exist for this class here, so only the
   // class object itself is reachable.
   OMSimpleClass cls =
         (OMSimpleClass)getM2().getByID(UniqueID.deserialize("-1264611250229291634"));
   assert cls != null;
   return cls;
}

//==========================================================================
//--- DATAFIELD        
//--- Class
public OMSimpleClass getDATAFIELD()
{
   // Another class looked up by a numeric key, and another with no feature getters in this class.
   OMSimpleClass cls =
         (OMSimpleClass)getM2().getByID(UniqueID.deserialize("-1264611250229291620"));
   assert cls != null;
   return cls;
}

//==========================================================================
//--- DataSource        
//--- Class
public OMSimpleClass getDataSource()
{
   // Class key for DataSource. Several of its features also appear from the other side as
   // opposite: keys under other classes.
   OMSimpleClass cls =
         (OMSimpleClass)getM2().getByID(UniqueID.deserialize("eclass:fasttrack*DataSource"));
   assert cls != null;
   return cls;
}

//--- DataSource_children        
//--- Function
public OMFunction getDataSource_children()
{
   // Owner DataSource, feature children. No opposite: key for it appears among these getters.
   OMFunction prop =
         (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:fasttrack*DataSource*children"));
   assert prop != null;
   return prop;
}

//--- DataSource_dataSourceType        
//--- Function
public OMFunction getDataSource_dataSourceType()
{
   // Named efeat key. The feature segment dataSourceType matches the getter suffix exactly.
   OMFunction prop =
         (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:fasttrack*DataSource*dataSourceType"));
   assert prop != null;
   return prop;
}

//--- DataSource_GenerationTask_of_dataSources_inverse        
//--- Function
public OMFunction getDataSource_GenerationTask_of_dataSources_inverse()
{
   // The key is opposite: followed by efeat:fasttrack*GenerationTask*dataSources, the same string
   // getGenerationTask_dataSources uses. The getter name lists the target class, then the source
   // class and feature, with _of_ and _inverse around them.
   OMFunction prop =
         (OMFunction)getM2().getByID(UniqueID.deserialize("opposite:efeat:fasttrack*GenerationTask*dataSources"));
   assert prop != null;
   return prop;
}

//--- DataSource_object        
//--- Function
public OMFunction getDataSource_object()
{
   // Feature object on DataSource. The literal must match the stored key exactly, case included.
   OMFunction prop =
         (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:fasttrack*DataSource*object"));
   assert prop != null;
   return prop;
}

//--- DataSource_parent        
//--- Function
public OMFunction getDataSource_parent()
{
   // Owner DataSource, feature parent. It is written out on its own, not as an opposite: of
   // children.
   OMFunction prop =
         (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:fasttrack*DataSource*parent"));
   assert prop != null;
   return prop;
}

//--- DataSource_passwordParameter        
//--- Function
public OMFunction getDataSource_passwordParameter()
{
   // getDSJobParameter_DataSource_of_passwordParameter_inverse resolves opposite: followed by this
   // key.
   OMFunction prop =
         (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:fasttrack*DataSource*passwordParameter"));
   assert prop != null;
   return prop;
}

//--- DataSource_refName        
//--- Function
public OMFunction getDataSource_refName()
{
   // Owner DataSource, feature refName. Each call repeats the full lookup.
   OMFunction prop =
         (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:fasttrack*DataSource*refName"));
   assert prop != null;
   return prop;
}

//--- DataSource_usernameParameter        
//--- Function
public OMFunction getDataSource_usernameParameter()
{
   // The reverse of this feature is reached through
   // getDSJobParameter_DataSource_of_usernameParameter_inverse, which puts opposite: in front of
   // this exact key.
   OMFunction prop =
         (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:fasttrack*DataSource*usernameParameter"));
   assert prop != null;
   return prop;
}

//==========================================================================
//--- DesignatorContainer        
//--- Class
public OMSimpleClass getDesignatorContainer()
{
   // DesignatorContainer class. Most of its features have opposite: counterparts elsewhere in this
   // class.
   OMSimpleClass cls =
         (OMSimpleClass)getM2().getByID(UniqueID.deserialize("eclass:fasttrack*DesignatorContainer"));
   assert cls != null;
   return cls;
}

//--- DesignatorContainer_DesignatorGraph_of_designatorContainers_inverse        
//--- Function
public OMFunction getDesignatorContainer_DesignatorGraph_of_designatorContainers_inverse()
{
   // opposite: put in front of the key used by getDesignatorGraph_designatorContainers.
   OMFunction prop =
         (OMFunction)getM2().getByID(UniqueID.deserialize("opposite:efeat:fasttrack*DesignatorGraph*designatorContainers"));
   assert prop != null;
   return prop;
}

//--- DesignatorContainer_inputNodes        
//--- Function
public OMFunction getDesignatorContainer_inputNodes()
{
   // getInputDesignatorNode_DesignatorContainer_of_inputNodes_inverse uses opposite: followed by
   // this key.
   OMFunction prop =
         (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:fasttrack*DesignatorContainer*inputNodes"));
   assert prop != null;
   return prop;
}

//--- DesignatorContainer_localMappingSpecification        
//--- Function
public OMFunction getDesignatorContainer_localMappingSpecification()
{
   // The reverse is resolved by
   // getMappingSpecification_DesignatorContainer_of_localMappingSpecification_inverse from
   // opposite: plus this string.
   OMFunction prop =
         (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:fasttrack*DesignatorContainer*localMappingSpecification"));
   assert prop != null;
   return prop;
}

//--- DesignatorContainer_mappingSpecification        
//--- Function
public OMFunction getDesignatorContainer_mappingSpecification()
{
   // Paired by key text with
   // getMappingSpecification_DesignatorContainer_of_mappingSpecification_inverse.
   OMFunction prop =
         (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:fasttrack*DesignatorContainer*mappingSpecification"));
   assert prop != null;
   return prop;
}

//--- DesignatorContainer_mappingSpecificationName        
//--- Function
public OMFunction getDesignatorContainer_mappingSpecificationName()
{
   // Owner DesignatorContainer, feature mappingSpecificationName. It has its own key, separate
   // from the mappingSpecification feature just above.
   OMFunction prop =
         (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:fasttrack*DesignatorContainer*mappingSpecificationName"));
   assert prop != null;
   return prop;
}

//--- DesignatorContainer_outputNodes        
//--- Function
public OMFunction getDesignatorContainer_outputNodes()
{
   // getOutputDesignatorNode_DesignatorContainer_of_outputNodes_inverse resolves opposite:
   // followed by this key.
   OMFunction prop =
         (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:fasttrack*DesignatorContainer*outputNodes"));
   assert prop != null;
   return prop;
}

//==========================================================================
//--- DesignatorGraph        
//--- Class
public OMSimpleClass getDesignatorGraph()
{
   // DesignatorGraph class. GenerationTask and DesignatorContainer both have opposite: keys built
   // from DesignatorGraph-related features.
   OMSimpleClass cls =
         (OMSimpleClass)getM2().getByID(UniqueID.deserialize("eclass:fasttrack*DesignatorGraph"));
   assert cls != null;
   return cls;
}

//--- DesignatorGraph_designatorContainers        
//--- Function
public OMFunction getDesignatorGraph_designatorContainers()
{
   // getDesignatorContainer_DesignatorGraph_of_designatorContainers_inverse puts opposite: in
   // front of this exact key.
   OMFunction prop =
         (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:fasttrack*DesignatorGraph*designatorContainers"));
   assert prop != null;
   return prop;
}

//--- DesignatorGraph_designatorLinks        
//--- Function
public OMFunction getDesignatorGraph_designatorLinks()
{
   // The reverse of this feature is resolved by
   // getDesignatorLink_DesignatorGraph_of_designatorLinks_inverse.
   OMFunction prop =
         (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:fasttrack*DesignatorGraph*designatorLinks"));
   assert prop != null;
   return prop;
}

//--- DesignatorGraph_GenerationTask_of_designatorGraph_inverse        
//--- Function
public OMFunction getDesignatorGraph_GenerationTask_of_designatorGraph_inverse()
{
   // opposite: plus the key used by getGenerationTask_designatorGraph.
   OMFunction prop =
         (OMFunction)getM2().getByID(UniqueID.deserialize("opposite:efeat:fasttrack*GenerationTask*designatorGraph"));
   assert prop != null;
   return prop;
}

//--- DesignatorGraph_GenerationTask_of_originalDesignatorGraph_inverse        
//--- Function
public OMFunction getDesignatorGraph_GenerationTask_of_originalDesignatorGraph_inverse()
{
   // opposite: plus the key of getGenerationTask_originalDesignatorGraph. It is a different
   // element from the designatorGraph inverse above, though both are DesignatorGraph getters.
   OMFunction prop =
         (OMFunction)getM2().getByID(UniqueID.deserialize("opposite:efeat:fasttrack*GenerationTask*originalDesignatorGraph"));
   assert prop != null;
   return prop;
}

//--- DesignatorGraph_nature        
//--- Function
public OMFunction getDesignatorGraph_nature()
{
   // Owner DesignatorGraph, feature nature. GenerationTask and MappingSpecification have features
   // of the same name under their own keys.
   OMFunction prop =
         (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:fasttrack*DesignatorGraph*nature"));
   assert prop != null;
   return prop;
}

//--- DesignatorGraph_owner        
//--- Function
public OMFunction getDesignatorGraph_owner()
{
   // Feature owner. MappingSpecification has a feature of the same name with its own key.
   OMFunction prop =
         (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:fasttrack*DesignatorGraph*owner"));
   assert prop != null;
   return prop;
}

//--- DesignatorGraph_reference        
//--- Function
public OMFunction getDesignatorGraph_reference()
{
   // DesignatorGraph's reference feature. It is a separate key from the Reference class and from
   // the same-named features on other classes.
   OMFunction prop =
         (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:fasttrack*DesignatorGraph*reference"));
   assert prop != null;
   return prop;
}

//--- DesignatorGraph_sourcesString        
//--- Function
public OMFunction getDesignatorGraph_sourcesString()
{
   // Feature sourcesString. GenerationTask and MappingSpecification have matching names under
   // their own owner segments.
   OMFunction prop =
         (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:fasttrack*DesignatorGraph*sourcesString"));
   assert prop != null;
   return prop;
}

//--- DesignatorGraph_status        
//--- Function
public OMFunction getDesignatorGraph_status()
{
   // Feature status, lowercase in the key. GenerationStatus and MappingSpecification each have
   // their own status key.
   OMFunction prop =
         (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:fasttrack*DesignatorGraph*status"));
   assert prop != null;
   return prop;
}

//--- DesignatorGraph_targetsString        
//--- Function
public OMFunction getDesignatorGraph_targetsString()
{
   // Last DesignatorGraph feature. Its counterpart sourcesString is a separate lookup.
   OMFunction prop =
         (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:fasttrack*DesignatorGraph*targetsString"));
   assert prop != null;
   return prop;
}

//==========================================================================
//--- DesignatorLink        
//--- Class
public OMSimpleClass getDesignatorLink()
{
   // DesignatorLink class. No lockingRoot getter is defined for it.
   OMSimpleClass cls =
         (OMSimpleClass)getM2().getByID(UniqueID.deserialize("eclass:fasttrack*DesignatorLink"));
   assert cls != null;
   return cls;
}

//--- DesignatorLink_DesignatorGraph_of_designatorLinks_inverse        
//--- Function
public OMFunction getDesignatorLink_DesignatorGraph_of_designatorLinks_inverse()
{
   // opposite: put in front of the key used by getDesignatorGraph_designatorLinks.
   OMFunction prop =
         (OMFunction)getM2().getByID(UniqueID.deserialize("opposite:efeat:fasttrack*DesignatorGraph*designatorLinks"));
   assert prop != null;
   return prop;
}

//--- DesignatorLink_designatorLinkMappingRoot        
//--- Function
public OMFunction getDesignatorLink_designatorLinkMappingRoot()
{
   // getDesignatorLinkMappingRoot_DesignatorLink_of_designatorLinkMappingRoot_inverse uses
   // opposite: followed by this key.
   OMFunction prop =
         (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:fasttrack*DesignatorLink*designatorLinkMappingRoot"));
   assert prop != null;
   return prop;
}

//--- DesignatorLink_source        
//--- Function
public OMFunction getDesignatorLink_source()
{
   // Owner DesignatorLink, feature source. No opposite: form of it appears in this class.
   OMFunction prop =
         (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:fasttrack*DesignatorLink*source"));
   assert prop != null;
   return prop;
}

//--- DesignatorLink_target        
//--- Function
public OMFunction getDesignatorLink_target()
{
   // Feature target. It shares its name with Reference's target feature but has a different owner
   // segment.
   OMFunction prop =
         (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:fasttrack*DesignatorLink*target"));
   assert prop != null;
   return prop;
}

//==========================================================================
//--- DesignatorLinkMappingRoot        
//--- Class
public OMSimpleClass getDesignatorLinkMappingRoot()
{
   // Class key for DesignatorLinkMappingRoot. The same text is the owner segment of its two
   // feature keys.
   OMSimpleClass cls =
         (OMSimpleClass)getM2().getByID(UniqueID.deserialize("eclass:fasttrack*DesignatorLinkMappingRoot"));
   assert cls != null;
   return cls;
}

//--- DesignatorLinkMappingRoot_A_xmeta_lockingRoot        
//--- Function
public OMFunction getDesignatorLinkMappingRoot_A_xmeta_lockingRoot()
{
   // lockingRoot feature with owner DesignatorLinkMappingRoot.
   OMFunction prop =
         (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:fasttrack*DesignatorLinkMappingRoot*_xmeta_lockingRoot"));
   assert prop != null;
   return prop;
}

//--- DesignatorLinkMappingRoot_DesignatorLink_of_designatorLinkMappingRoot_inverse        
//--- Function
public OMFunction getDesignatorLinkMappingRoot_DesignatorLink_of_designatorLinkMappingRoot_inverse()
{
   // opposite: plus efeat:fasttrack*DesignatorLink*designatorLinkMappingRoot, the same key
   // getDesignatorLink_designatorLinkMappingRoot resolves.
   OMFunction prop =
         (OMFunction)getM2().getByID(UniqueID.deserialize("opposite:efeat:fasttrack*DesignatorLink*designatorLinkMappingRoot"));
   assert prop != null;
   return prop;
}

//==========================================================================
//--- DesignatorNode        
//--- Class
public OMSimpleClass getDesignatorNode()
{
   // DesignatorNode class. Its one feature getter follows.
   OMSimpleClass cls =
         (OMSimpleClass)getM2().getByID(UniqueID.deserialize("eclass:fasttrack*DesignatorNode"));
   assert cls != null;
   return cls;
}

//--- DesignatorNode_mappingDesignator        
//--- Function
public OMFunction getDesignatorNode_mappingDesignator()
{
   // Owner DesignatorNode, feature mappingDesignator, written as a named efeat key.
   OMFunction prop =
         (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:fasttrack*DesignatorNode*mappingDesignator"));
   assert prop != null;
   return prop;
}

//==========================================================================
//--- DSJobParameter        
//--- Class
public OMSimpleClass getDSJobParameter()
{
   // DSJobParameter class. Three of its features here are opposite: keys pointing back at
   // DataSource and GenerationTask features.
   OMSimpleClass cls =
         (OMSimpleClass)getM2().getByID(UniqueID.deserialize("eclass:fasttrack*DSJobParameter"));
   assert cls != null;
   return cls;
}

//--- DSJobParameter_DataSource_of_passwordParameter_inverse        
//--- Function
public OMFunction getDSJobParameter_DataSource_of_passwordParameter_inverse()
{
   // opposite: plus the key used by getDataSource_passwordParameter.
   OMFunction prop =
         (OMFunction)getM2().getByID(UniqueID.deserialize("opposite:efeat:fasttrack*DataSource*passwordParameter"));
   assert prop != null;
   return prop;
}

//--- DSJobParameter_DataSource_of_usernameParameter_inverse        
//--- Function
public OMFunction getDSJobParameter_DataSource_of_usernameParameter_inverse()
{
   // opposite: plus the key used by getDataSource_usernameParameter. It is a distinct element from
   // the password inverse above.
   OMFunction prop =
         (OMFunction)getM2().getByID(UniqueID.deserialize("opposite:efeat:fasttrack*DataSource*usernameParameter"));
   assert prop != null;
   return prop;
}

//--- DSJobParameter_defaultValue        
//--- Function
public OMFunction getDSJobParameter_defaultValue()
{
   // Owner DSJobParameter, feature defaultValue. The literal must match the stored key exactly.
   OMFunction prop =
         (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:fasttrack*DSJobParameter*defaultValue"));
   assert prop != null;
   return prop;
}

//--- DSJobParameter_GenerationTask_of_jobParameters_inverse        
//--- Function
public OMFunction getDSJobParameter_GenerationTask_of_jobParameters_inverse()
{
   // opposite: put in front of the key of getGenerationTask_jobParameters.
   OMFunction prop =
         (OMFunction)getM2().getByID(UniqueID.deserialize("opposite:efeat:fasttrack*GenerationTask*jobParameters"));
   assert prop != null;
   return prop;
}

//--- DSJobParameter_parameterName        
//--- Function
public OMFunction getDSJobParameter_parameterName()
{
   // Feature parameterName, with the getter suffix equal to the last key segment.
   OMFunction prop =
         (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:fasttrack*DSJobParameter*parameterName"));
   assert prop != null;
   return prop;
}

//--- DSJobParameter_parameterType        
//--- Function
public OMFunction getDSJobParameter_parameterType()
{
   // Last DSJobParameter feature. As with all getters, the result is not stored between calls.
   OMFunction prop =
         (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:fasttrack*DSJobParameter*parameterType"));
   assert prop != null;
   return prop;
}

//==========================================================================
//--- DSOptions        
//--- Class
public OMSimpleClass getDSOptions()
{
   // DSOptions class. Its twelve feature getters below all use named efeat keys, and none has an
   // opposite: counterpart here.
   OMSimpleClass cls =
         (OMSimpleClass)getM2().getByID(UniqueID.deserialize("eclass:fasttrack*DSOptions"));
   assert cls != null;
   return cls;
}

//--- DSOptions_arraySize        
//--- Function
public OMFunction getDSOptions_arraySize()
{
   // Owner DSOptions, feature arraySize.
   OMFunction prop =
         (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:fasttrack*DSOptions*arraySize"));
   assert prop != null;
   return prop;
}

//--- DSOptions_autoCommitMode        
//--- Function
public OMFunction getDSOptions_autoCommitMode()
{
   // Feature autoCommitMode, resolved by its own key on every call.
   OMFunction prop =
         (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:fasttrack*DSOptions*autoCommitMode"));
   assert prop != null;
   return prop;
}

//--- DSOptions_codePage        
//--- Function
public OMFunction getDSOptions_codePage()
{
   // Feature codePage; the key and the getter suffix are the same text.
   OMFunction prop =
         (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:fasttrack*DSOptions*codePage"));
   assert prop != null;
   return prop;
}

//--- DSOptions_dsHostName        
//--- Function
public OMFunction getDSOptions_dsHostName()
{
   // GenerationTask has its own dsHostName feature under a different owner segment, so the two
   // getters return different elements.
   OMFunction prop =
         (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:fasttrack*DSOptions*dsHostName"));
   assert prop != null;
   return prop;
}

//--- DSOptions_dsPassword        
//--- Function
public OMFunction getDSOptions_dsPassword()
{
   // Feature dsPassword under owner DSOptions. The getter returns the feature definition from the
   // metamodel.
   OMFunction prop =
         (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:fasttrack*DSOptions*dsPassword"));
   assert prop != null;
   return prop;
}

//--- DSOptions_dsPortNumber        
//--- Function
public OMFunction getDSOptions_dsPortNumber()
{
   // Feature dsPortNumber, looked up by a named efeat key.
   OMFunction prop =
         (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:fasttrack*DSOptions*dsPortNumber"));
   assert prop != null;
   return prop;
}

//--- DSOptions_dsProject        
//--- Function
public OMFunction getDSOptions_dsProject()
{
   // Feature dsProject. GenerationTask's dsProjectName is a separate key with a longer feature
   // name.
   OMFunction prop =
         (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:fasttrack*DSOptions*dsProject"));
   assert prop != null;
   return prop;
}

//--- DSOptions_dsUserName        
//--- Function
public OMFunction getDSOptions_dsUserName()
{
   // Feature dsUserName; the literal's capitalization must match the stored key exactly.
   OMFunction prop =
         (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:fasttrack*DSOptions*dsUserName"));
   assert prop != null;
   return prop;
}

//--- DSOptions_handlerName        
//--- Function
public OMFunction getDSOptions_handlerName()
{
   // Feature handlerName on DSOptions.
   OMFunction prop =
         (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:fasttrack*DSOptions*handlerName"));
   assert prop != null;
   return prop;
}

//--- DSOptions_isolationLevel        
//--- Function
public OMFunction getDSOptions_isolationLevel()
{
   // Feature isolationLevel on DSOptions.
   OMFunction prop =
         (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:fasttrack*DSOptions*isolationLevel"));
   assert prop != null;
   return prop;
}

//--- DSOptions_retainOshScripts        
//--- Function
public OMFunction getDSOptions_retainOshScripts()
{
   // Feature retainOshScripts on DSOptions.
   OMFunction prop =
         (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:fasttrack*DSOptions*retainOshScripts"));
   assert prop != null;
   return prop;
}

//--- DSOptions_useCredentialMapping        
//--- Function
public OMFunction getDSOptions_useCredentialMapping()
{
   // Last DSOptions feature. Each of these getters repeats the full getM2 and getByID lookup.
   OMFunction prop =
         (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:fasttrack*DSOptions*useCredentialMapping"));
   assert prop != null;
   return prop;
}

//==========================================================================
//--- FastTrackRuleReference        
//--- Class
public OMSimpleClass getFastTrackRuleReference()
{
   // FastTrackRuleReference class. Two of its three feature getters are opposite: keys.
   OMSimpleClass cls =
         (OMSimpleClass)getM2().getByID(UniqueID.deserialize("eclass:fasttrack*FastTrackRuleReference"));
   assert cls != null;
   return cls;
}

//--- FastTrackRuleReference_A_xmeta_lockingRoot        
//--- Function
public OMFunction getFastTrackRuleReference_A_xmeta_lockingRoot()
{
   // lockingRoot feature with owner FastTrackRuleReference.
   OMFunction prop =
         (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:fasttrack*FastTrackRuleReference*_xmeta_lockingRoot"));
   assert prop != null;
   return prop;
}

//--- FastTrackRuleReference_RuleRefinement_of_reference_inverse        
//--- Function
public OMFunction getFastTrackRuleReference_RuleRefinement_of_reference_inverse()
{
   // opposite: put in front of the key resolved by getRuleRefinement_reference.
   OMFunction prop =
         (OMFunction)getM2().getByID(UniqueID.deserialize("opposite:efeat:fasttrack*RuleRefinement*reference"));
   assert prop != null;
   return prop;
}

//--- FastTrackRuleReference_RulesNature_of_ruleReferences_inverse        
//--- Function
public OMFunction getFastTrackRuleReference_RulesNature_of_ruleReferences_inverse()
{
   // opposite: plus the key of getRulesNature_ruleReferences.
   OMFunction prop =
         (OMFunction)getM2().getByID(UniqueID.deserialize("opposite:efeat:fasttrack*RulesNature*ruleReferences"));
   assert prop != null;
   return prop;
}

//==========================================================================
//--- GenerationStatus        
//--- Class
public OMSimpleClass getGenerationStatus()
{
   // GenerationStatus class. GenerationTask reaches it through both currentState and states, each
   // with its own inverse here.
   OMSimpleClass cls =
         (OMSimpleClass)getM2().getByID(UniqueID.deserialize("eclass:fasttrack*GenerationStatus"));
   assert cls != null;
   return cls;
}

//--- GenerationStatus_description        
//--- Function
public OMFunction getGenerationStatus_description()
{
   // Owner GenerationStatus, feature description. MappingSpecification's Description is looked up
   // by a numeric key instead.
   OMFunction prop =
         (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:fasttrack*GenerationStatus*description"));
   assert prop != null;
   return prop;
}

//--- GenerationStatus_GenerationTask_of_currentState_inverse        
//--- Function
public OMFunction getGenerationStatus_GenerationTask_of_currentState_inverse()
{
   // opposite: plus efeat:fasttrack*GenerationTask*currentState, the key
   // getGenerationTask_currentState resolves.
   OMFunction prop =
         (OMFunction)getM2().getByID(UniqueID.deserialize("opposite:efeat:fasttrack*GenerationTask*currentState"));
   assert prop != null;
   return prop;
}

//--- GenerationStatus_GenerationTask_of_states_inverse        
//--- Function
public OMFunction getGenerationStatus_GenerationTask_of_states_inverse()
{
   // opposite: plus the key of getGenerationTask_states. It differs from the currentState inverse
   // above only in the last segment.
   OMFunction prop =
         (OMFunction)getM2().getByID(UniqueID.deserialize("opposite:efeat:fasttrack*GenerationTask*states"));
   assert prop != null;
   return prop;
}

//--- GenerationStatus_status        
//--- Function
public OMFunction getGenerationStatus_status()
{
   // Feature status, lowercase, with owner GenerationStatus.
   OMFunction prop =
         (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:fasttrack*GenerationStatus*status"));
   assert prop != null;
   return prop;
}

//==========================================================================
//--- GenerationTask        
//--- Class
public OMSimpleClass getGenerationTask()
{
   // GenerationTask class. It has the most varied feature keys here, mixing named efeat keys with
   // numeric ones.
   OMSimpleClass cls =
         (OMSimpleClass)getM2().getByID(UniqueID.deserialize("eclass:fasttrack*GenerationTask"));
   assert cls != null;
   return cls;
}

//--- GenerationTask_Context        
//--- Function
public OMFunction getGenerationTask_Context()
{
   // Numeric key. MappingSpecification_Context also uses a numeric key, and the two literals
   // differ, so the getters return different elements.
   OMFunction prop =
         (OMFunction)getM2().getByID(UniqueID.deserialize("-778533716914847723"));
   assert prop != null;
   return prop;
}

//--- GenerationTask_currentState        
//--- Function
public OMFunction getGenerationTask_currentState()
{
   // getGenerationStatus_GenerationTask_of_currentState_inverse builds its key from this string
   // with opposite: in front.
   OMFunction prop =
         (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:fasttrack*GenerationTask*currentState"));
   assert prop != null;
   return prop;
}

//--- GenerationTask_dataSources        
//--- Function
public OMFunction getGenerationTask_dataSources()
{
   // The reverse is getDataSource_GenerationTask_of_dataSources_inverse, whose key is opposite:
   // followed by this text.
   OMFunction prop =
         (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:fasttrack*GenerationTask*dataSources"));
   assert prop != null;
   return prop;
}

//--- GenerationTask_designatorGraph        
//--- Function
public OMFunction getGenerationTask_designatorGraph()
{
   // Paired by key text with getDesignatorGraph_GenerationTask_of_designatorGraph_inverse.
   OMFunction prop =
         (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:fasttrack*GenerationTask*designatorGraph"));
   assert prop != null;
   return prop;
}

//--- GenerationTask_DisplayName        
//--- Function
public OMFunction getGenerationTask_DisplayName()
{
   // Numeric key. InvestigateMappingDesignator_DisplayName uses a different numeric key, so the
   // getters are not interchangeable.
   OMFunction prop =
         (OMFunction)getM2().getByID(UniqueID.deserialize("-79631463884387229"));
   assert prop != null;
   return prop;
}

//--- GenerationTask_dsHostName        
//--- Function
public OMFunction getGenerationTask_dsHostName()
{
   // Owner GenerationTask, feature dsHostName. It is separate from DSOptions' dsHostName.
   OMFunction prop =
         (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:fasttrack*GenerationTask*dsHostName"));
   assert prop != null;
   return prop;
}

//--- GenerationTask_dsProjectName        
//--- Function
public OMFunction getGenerationTask_dsProjectName()
{
   // Feature dsProjectName; it does not share a key with DSOptions' dsProject.
   OMFunction prop =
         (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:fasttrack*GenerationTask*dsProjectName"));
   assert prop != null;
   return prop;
}

//--- GenerationTask_generatedDSJob        
//--- Function
public OMFunction getGenerationTask_generatedDSJob()
{
   // Numeric key with a leading minus sign, passed to deserialize as text.
   OMFunction prop =
         (OMFunction)getM2().getByID(UniqueID.deserialize("-3547249535774762636"));
   assert prop != null;
   return prop;
}

//--- GenerationTask_jobDef        
//--- Function
public OMFunction getGenerationTask_jobDef()
{
   // Feature jobDef, with a named efeat key.
   OMFunction prop =
         (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:fasttrack*GenerationTask*jobDef"));
   assert prop != null;
   return prop;
}

//--- GenerationTask_jobParameters        
//--- Function
public OMFunction getGenerationTask_jobParameters()
{
   // getDSJobParameter_GenerationTask_of_jobParameters_inverse uses opposite: followed by this
   // key.
   OMFunction prop =
         (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:fasttrack*GenerationTask*jobParameters"));
   assert prop != null;
   return prop;
}

//--- GenerationTask_jobs        
//--- Function
public OMFunction getGenerationTask_jobs()
{
   // Feature jobs on GenerationTask. No opposite: key for it appears here.
   OMFunction prop =
         (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:fasttrack*GenerationTask*jobs"));
   assert prop != null;
   return prop;
}

//--- GenerationTask_nature        
//--- Function
public OMFunction getGenerationTask_nature()
{
   // GenerationTask's nature feature. DesignatorGraph and MappingSpecification each have one under
   // their own owner segment.
   OMFunction prop =
         (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:fasttrack*GenerationTask*nature"));
   assert prop != null;
   return prop;
}

//--- GenerationTask_originalDesignatorGraph        
//--- Function
public OMFunction getGenerationTask_originalDesignatorGraph()
{
   // getDesignatorGraph_GenerationTask_of_originalDesignatorGraph_inverse builds its key from this
   // one.
   OMFunction prop =
         (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:fasttrack*GenerationTask*originalDesignatorGraph"));
   assert prop != null;
   return prop;
}

//--- GenerationTask_snapshots        
//--- Function
public OMFunction getGenerationTask_snapshots()
{
   // The reverse is resolved by
   // getMappingSpecificationSnapshot_GenerationTask_of_snapshots_inverse.
   OMFunction prop =
         (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:fasttrack*GenerationTask*snapshots"));
   assert prop != null;
   return prop;
}

//--- GenerationTask_sourcesString        
//--- Function
public OMFunction getGenerationTask_sourcesString()
{
   // Feature sourcesString with owner GenerationTask.
   OMFunction prop =
         (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:fasttrack*GenerationTask*sourcesString"));
   assert prop != null;
   return prop;
}

//--- GenerationTask_states        
//--- Function
public OMFunction getGenerationTask_states()
{
   // getGenerationStatus_GenerationTask_of_states_inverse uses opposite: followed by this key.
   OMFunction prop =
         (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:fasttrack*GenerationTask*states"));
   assert prop != null;
   return prop;
}

//--- GenerationTask_Status        
//--- Function
public OMFunction getGenerationTask_Status()
{
   // Numeric key. The capital S in the getter name is the only visible difference from the
   // lowercase status getters of other classes.
   OMFunction prop =
         (OMFunction)getM2().getByID(UniqueID.deserialize("-778533716914792059"));
   assert prop != null;
   return prop;
}

//--- GenerationTask_submittedFor        
//--- Function
public OMFunction getGenerationTask_submittedFor()
{
   // Feature submittedFor, with a named efeat key.
   OMFunction prop =
         (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:fasttrack*GenerationTask*submittedFor"));
   assert prop != null;
   return prop;
}

//--- GenerationTask_targetsString        
//--- Function
public OMFunction getGenerationTask_targetsString()
{
   // Feature targetsString, the counterpart of sourcesString above, resolved separately.
   OMFunction prop =
         (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:fasttrack*GenerationTask*targetsString"));
   assert prop != null;
   return prop;
}

//--- GenerationTask_usesMappingSpecification        
//--- Function
public OMFunction getGenerationTask_usesMappingSpecification()
{
   // Numeric key. MappingSpecification_usedByGenerationTask shares its leading digits but is a
   // different literal, so it is a different lookup.
   OMFunction prop =
         (OMFunction)getM2().getByID(UniqueID.deserialize("3902023985415017906"));
   assert prop != null;
   return prop;
}

//--- GenerationTask_xmiSnapshot        
//--- Function
public OMFunction getGenerationTask_xmiSnapshot()
{
   // Last GenerationTask feature. MappingSpecification has an xmiSnapshot feature with its own
   // key.
   OMFunction prop =
         (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:fasttrack*GenerationTask*xmiSnapshot"));
   assert prop != null;
   return prop;
}

//==========================================================================
//--- InputDesignatorNode        
//--- Class
public OMSimpleClass getInputDesignatorNode()
{
   // InputDesignatorNode class; two feature getters follow.
   OMSimpleClass cls =
         (OMSimpleClass)getM2().getByID(UniqueID.deserialize("eclass:fasttrack*InputDesignatorNode"));
   assert cls != null;
   return cls;
}

//--- InputDesignatorNode_DesignatorContainer_of_inputNodes_inverse        
//--- Function
public OMFunction getInputDesignatorNode_DesignatorContainer_of_inputNodes_inverse()
{
   // opposite: plus the key of getDesignatorContainer_inputNodes.
   OMFunction prop =
         (OMFunction)getM2().getByID(UniqueID.deserialize("opposite:efeat:fasttrack*DesignatorContainer*inputNodes"));
   assert prop != null;
   return prop;
}

//--- InputDesignatorNode_input        
//--- Function
public OMFunction getInputDesignatorNode_input()
{
   // Owner InputDesignatorNode, feature input.
   OMFunction prop =
         (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:fasttrack*InputDesignatorNode*input"));
   assert prop != null;
   return prop;
}

//==========================================================================
//--- InvestigateMappingDesignator        
//--- Class
public OMSimpleClass getInvestigateMappingDesignator()
{
   // InvestigateMappingDesignator class. Most of its getters are opposite: keys pointing back at
   // features of other classes.
   OMSimpleClass cls =
         (OMSimpleClass)getM2().getByID(UniqueID.deserialize("eclass:fasttrack*InvestigateMappingDesignator"));
   assert cls != null;
   return cls;
}

//--- InvestigateMappingDesignator_A_xmeta_lockingRoot        
//--- Function
public OMFunction getInvestigateMappingDesignator_A_xmeta_lockingRoot()
{
   // lockingRoot feature with owner InvestigateMappingDesignator.
   OMFunction prop =
         (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:fasttrack*InvestigateMappingDesignator*_xmeta_lockingRoot"));
   assert prop != null;
   return prop;
}

//--- InvestigateMappingDesignator_AggregateColumnDefinition_of_aggregateColumn_inverse        
//--- Function
public OMFunction getInvestigateMappingDesignator_AggregateColumnDefinition_of_aggregateColumn_inverse()
{
   // opposite: plus the key of getAggregateColumnDefinition_aggregateColumn.
   OMFunction prop =
         (OMFunction)getM2().getByID(UniqueID.deserialize("opposite:efeat:fasttrack*AggregateColumnDefinition*aggregateColumn"));
   assert prop != null;
   return prop;
}

//--- InvestigateMappingDesignator_AggregateTableDefinition_of_aggregateTable_inverse        
//--- Function
public OMFunction getInvestigateMappingDesignator_AggregateTableDefinition_of_aggregateTable_inverse()
{
   // opposite: plus the key of getAggregateTableDefinition_aggregateTable.
   OMFunction prop =
         (OMFunction)getM2().getByID(UniqueID.deserialize("opposite:efeat:fasttrack*AggregateTableDefinition*aggregateTable"));
   assert prop != null;
   return prop;
}

//--- InvestigateMappingDesignator_candidateDescriptor        
//--- Function
public OMFunction getInvestigateMappingDesignator_candidateDescriptor()
{
   // Named feature candidateDescriptor. The CandidateDescriptor class has its own separate eclass
   // key.
   OMFunction prop =
         (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:fasttrack*InvestigateMappingDesignator*candidateDescriptor"));
   assert prop != null;
   return prop;
}

//--- InvestigateMappingDesignator_Case_of_targetTable_inverse        
//--- Function
public OMFunction getInvestigateMappingDesignator_Case_of_targetTable_inverse()
{
   // opposite: plus efeat:fasttrack*Case*targetTable, shared with getCase_targetTable.
   OMFunction prop =
         (OMFunction)getM2().getByID(UniqueID.deserialize("opposite:efeat:fasttrack*Case*targetTable"));
   assert prop != null;
   return prop;
}

//--- InvestigateMappingDesignator_ColumnPair_of_fkColumn_inverse        
//--- Function
public OMFunction getInvestigateMappingDesignator_ColumnPair_of_fkColumn_inverse()
{
   // opposite: put in front of the key used by getColumnPair_fkColumn.
   OMFunction prop =
         (OMFunction)getM2().getByID(UniqueID.deserialize("opposite:efeat:fasttrack*ColumnPair*fkColumn"));
   assert prop != null;
   return prop;
}

//--- InvestigateMappingDesignator_ColumnPair_of_pkColumn_inverse        
//--- Function
public OMFunction getInvestigateMappingDesignator_ColumnPair_of_pkColumn_inverse()
{
   // opposite: put in front of the key used by getColumnPair_pkColumn.
   OMFunction prop =
         (OMFunction)getM2().getByID(UniqueID.deserialize("opposite:efeat:fasttrack*ColumnPair*pkColumn"));
   assert prop != null;
   return prop;
}

//--- InvestigateMappingDesignator_DisplayName        
//--- Function
public OMFunction getInvestigateMappingDesignator_DisplayName()
{
   // Numeric key. Its getter name matches GenerationTask_DisplayName apart from the owner, but the
   // literal differs.
   OMFunction prop =
         (OMFunction)getM2().getByID(UniqueID.deserialize("3214978204348097224"));
   assert prop != null;
   return prop;
}

//--- InvestigateMappingDesignator_MappingSpecification_of_sourceScopeExclude_inverse        
//--- Function
public OMFunction getInvestigateMappingDesignator_MappingSpecification_of_sourceScopeExclude_inverse()
{
   // opposite: plus the key of getMappingSpecification_sourceScopeExclude.
   OMFunction prop =
         (OMFunction)getM2().getByID(UniqueID.deserialize("opposite:efeat:fasttrack*MappingSpecification*sourceScopeExclude"));
   assert prop != null;
   return prop;
}

//--- InvestigateMappingDesignator_MappingSpecification_of_sourceScopeInclude_inverse        
//--- Function
public OMFunction getInvestigateMappingDesignator_MappingSpecification_of_sourceScopeInclude_inverse()
{
   // opposite: plus the key of getMappingSpecification_sourceScopeInclude.
   OMFunction prop =
         (OMFunction)getM2().getByID(UniqueID.deserialize("opposite:efeat:fasttrack*MappingSpecification*sourceScopeInclude"));
   assert prop != null;
   return prop;
}

//--- InvestigateMappingDesignator_MappingSpecification_of_targetScopeExclude_inverse        
//--- Function
public OMFunction getInvestigateMappingDesignator_MappingSpecification_of_targetScopeExclude_inverse()
{
   // opposite: plus the key of getMappingSpecification_targetScopeExclude.
   OMFunction prop =
         (OMFunction)getM2().getByID(UniqueID.deserialize("opposite:efeat:fasttrack*MappingSpecification*targetScopeExclude"));
   assert prop != null;
   return prop;
}

//--- InvestigateMappingDesignator_MappingSpecification_of_targetScopeInclude_inverse        
//--- Function
public OMFunction getInvestigateMappingDesignator_MappingSpecification_of_targetScopeInclude_inverse()
{
   // opposite: plus the key of getMappingSpecification_targetScopeInclude.
   OMFunction prop =
         (OMFunction)getM2().getByID(UniqueID.deserialize("opposite:efeat:fasttrack*MappingSpecification*targetScopeInclude"));
   assert prop != null;
   return prop;
}

//--- InvestigateMappingDesignator_multiPartName        
//--- Function
public OMFunction getInvestigateMappingDesignator_multiPartName()
{
   // Feature multiPartName, with a named efeat key.
   OMFunction prop =
         (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:fasttrack*InvestigateMappingDesignator*multiPartName"));
   assert prop != null;
   return prop;
}

//--- InvestigateMappingDesignator_objectType        
//--- Function
public OMFunction getInvestigateMappingDesignator_objectType()
{
   // Feature objectType. Its sibling objectTypeString below is a separate key.
   OMFunction prop =
         (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:fasttrack*InvestigateMappingDesignator*objectType"));
   assert prop != null;
   return prop;
}

//--- InvestigateMappingDesignator_objectTypeString        
//--- Function
public OMFunction getInvestigateMappingDesignator_objectTypeString()
{
   // Feature objectTypeString, distinct from objectType.
   OMFunction prop =
         (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:fasttrack*InvestigateMappingDesignator*objectTypeString"));
   assert prop != null;
   return prop;
}

//--- InvestigateMappingDesignator_reference        
//--- Function
public OMFunction getInvestigateMappingDesignator_reference()
{
   // InvestigateMappingDesignator's reference feature, one of several same-named features under
   // different owners.
   OMFunction prop =
         (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:fasttrack*InvestigateMappingDesignator*reference"));
   assert prop != null;
   return prop;
}

//--- InvestigateMappingDesignator_refNameIndex        
//--- Function
public OMFunction getInvestigateMappingDesignator_refNameIndex()
{
   // Feature refNameIndex. DataSource's refName is a different element.
   OMFunction prop =
         (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:fasttrack*InvestigateMappingDesignator*refNameIndex"));
   assert prop != null;
   return prop;
}

//--- InvestigateMappingDesignator_SwitchRefinement_of_switchField_inverse        
//--- Function
public OMFunction getInvestigateMappingDesignator_SwitchRefinement_of_switchField_inverse()
{
   // opposite: plus the key of getSwitchRefinement_switchField.
   OMFunction prop =
         (OMFunction)getM2().getByID(UniqueID.deserialize("opposite:efeat:fasttrack*SwitchRefinement*switchField"));
   assert prop != null;
   return prop;
}

//--- InvestigateMappingDesignator_TablePair_of_fkTable_inverse        
//--- Function
public OMFunction getInvestigateMappingDesignator_TablePair_of_fkTable_inverse()
{
   // opposite: plus the key of getTablePair_fkTable.
   OMFunction prop =
         (OMFunction)getM2().getByID(UniqueID.deserialize("opposite:efeat:fasttrack*TablePair*fkTable"));
   assert prop != null;
   return prop;
}

//--- InvestigateMappingDesignator_TablePair_of_pkTable_inverse        
//--- Function
public OMFunction getInvestigateMappingDesignator_TablePair_of_pkTable_inverse()
{
   // opposite: plus the key of getTablePair_pkTable. It is the last inverse in this class's group.
   OMFunction prop =
         (OMFunction)getM2().getByID(UniqueID.deserialize("opposite:efeat:fasttrack*TablePair*pkTable"));
   assert prop != null;
   return prop;
}

//==========================================================================
//--- JoinRefinement        
//--- Class
public OMSimpleClass getJoinRefinement()
{
   // JoinRefinement class. TablePair reaches it through its own joinRefinement feature.
   OMSimpleClass cls =
         (OMSimpleClass)getM2().getByID(UniqueID.deserialize("eclass:fasttrack*JoinRefinement"));
   assert cls != null;
   return cls;
}

//--- JoinRefinement_A_xmeta_lockingRoot        
//--- Function
public OMFunction getJoinRefinement_A_xmeta_lockingRoot()
{
   // lockingRoot feature with owner JoinRefinement.
   OMFunction prop =
         (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:fasttrack*JoinRefinement*_xmeta_lockingRoot"));
   assert prop != null;
   return prop;
}

//--- JoinRefinement_tablePairs        
//--- Function
public OMFunction getJoinRefinement_tablePairs()
{
   // Feature tablePairs. TablePair has a feature named joinRefinement under its own key; neither
   // key is an opposite: form of the other.
   OMFunction prop =
         (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:fasttrack*JoinRefinement*tablePairs"));
   assert prop != null;
   return prop;
}

//==========================================================================
//--- LINK        
//--- Class
public OMSimpleClass getLINK()
{
   // Class looked up by a numeric key. Its two features below are also numeric.
   OMSimpleClass cls =
         (OMSimpleClass)getM2().getByID(UniqueID.deserialize("-82892512290890006"));
   assert cls != null;
   return cls;
}

//--- LINK_of_InputMappingSpecification        
//--- Function
public OMFunction getLINK_of_InputMappingSpecification()
{
   // Numeric key. It differs from the OutputMappingSpecification key only in its later digits, so
   // a one-digit slip would silently target the other element.
   OMFunction prop =
         (OMFunction)getM2().getByID(UniqueID.deserialize("1902555066817750020"));
   assert prop != null;
   return prop;
}

//--- LINK_of_OutputMappingSpecification        
//--- Function
public OMFunction getLINK_of_OutputMappingSpecification()
{
   // Numeric key for the output side of the LINK class.
   OMFunction prop =
         (OMFunction)getM2().getByID(UniqueID.deserialize("1902555066816628341"));
   assert prop != null;
   return prop;
}

//==========================================================================
//--- LINK_DESIGNATOR        
//--- Class
public OMSimpleClass getLINK_DESIGNATOR()
{
   // Numeric class key with no feature getters here.
   OMSimpleClass cls =
         (OMSimpleClass)getM2().getByID(UniqueID.deserialize("-82892512290890020"));
   assert cls != null;
   return cls;
}

//==========================================================================
//--- LookupDefinition        
//--- Class
public OMSimpleClass getLookupDefinition()
{
   // LookupDefinition class; LookupMappingDesignator and MappingSpecification each reference it by
   // their own features.
   OMSimpleClass cls =
         (OMSimpleClass)getM2().getByID(UniqueID.deserialize("eclass:fasttrack*LookupDefinition"));
   assert cls != null;
   return cls;
}

//--- LookupDefinition_A_xmeta_lockingRoot        
//--- Function
public OMFunction getLookupDefinition_A_xmeta_lockingRoot()
{
   // lockingRoot feature with owner LookupDefinition.
   OMFunction prop =
         (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:fasttrack*LookupDefinition*_xmeta_lockingRoot"));
   assert prop != null;
   return prop;
}

//--- LookupDefinition_mappingSpecification        
//--- Function
public OMFunction getLookupDefinition_mappingSpecification()
{
   // Feature mappingSpecification on LookupDefinition. The same feature name exists on
   // DesignatorContainer, MappingSpecificationRoot and Reference under their own keys.
   OMFunction prop =
         (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:fasttrack*LookupDefinition*mappingSpecification"));
   assert prop != null;
   return prop;
}

//==========================================================================
//--- LookupMappingDesignator        
//--- Class
public OMSimpleClass getLookupMappingDesignator()
{
   // LookupMappingDesignator class; one feature getter follows.
   OMSimpleClass cls =
         (OMSimpleClass)getM2().getByID(UniqueID.deserialize("eclass:fasttrack*LookupMappingDesignator"));
   assert cls != null;
   return cls;
}

//--- LookupMappingDesignator_lookupDefinition        
//--- Function
public OMFunction getLookupMappingDesignator_lookupDefinition()
{
   // Feature lookupDefinition. No opposite: key for it appears in this class.
   OMFunction prop =
         (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:fasttrack*LookupMappingDesignator*lookupDefinition"));
   assert prop != null;
   return prop;
}

//==========================================================================
//--- MappingContainerSpecification        
//--- Class
public OMSimpleClass getMappingContainerSpecification()
{
   // MappingContainerSpecification class. Its features mix one numeric key with named efeat keys.
   OMSimpleClass cls =
         (OMSimpleClass)getM2().getByID(UniqueID.deserialize("eclass:fasttrack*MappingContainerSpecification"));
   assert cls != null;
   return cls;
}

//--- MappingContainerSpecification_containedByProject        
//--- Function
public OMFunction getMappingContainerSpecification_containedByProject()
{
   // Numeric key. The getter name is the only readable link to the element.
   OMFunction prop =
         (OMFunction)getM2().getByID(UniqueID.deserialize("271802544877956047"));
   assert prop != null;
   return prop;
}

//--- MappingContainerSpecification_containerDef        
//--- Function
public OMFunction getMappingContainerSpecification_containerDef()
{
   // Feature containerDef, with a named efeat key.
   OMFunction prop =
         (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:fasttrack*MappingContainerSpecification*containerDef"));
   assert prop != null;
   return prop;
}

//--- MappingContainerSpecification_lastRefresh        
//--- Function
public OMFunction getMappingContainerSpecification_lastRefresh()
{
   // Feature lastRefresh on MappingContainerSpecification.
   OMFunction prop =
         (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:fasttrack*MappingContainerSpecification*lastRefresh"));
   assert prop != null;
   return prop;
}

//--- MappingContainerSpecification_mappingContainerNature        
//--- Function
public OMFunction getMappingContainerSpecification_mappingContainerNature()
{
   // Feature mappingContainerNature. MappingNature's mappingContainers is a separate key.
   OMFunction prop =
         (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:fasttrack*MappingContainerSpecification*mappingContainerNature"));
   assert prop != null;
   return prop;
}

//==========================================================================
//--- MappingNature        
//--- Class
public OMSimpleClass getMappingNature()
{
   // MappingNature class. Its five features are all named efeat keys.
   OMSimpleClass cls =
         (OMSimpleClass)getM2().getByID(UniqueID.deserialize("eclass:fasttrack*MappingNature"));
   assert cls != null;
   return cls;
}

//--- MappingNature_designatorGraphs        
//--- Function
public OMFunction getMappingNature_designatorGraphs()
{
   // Feature designatorGraphs, plural. It is a different key from GenerationTask's singular
   // designatorGraph.
   OMFunction prop =
         (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:fasttrack*MappingNature*designatorGraphs"));
   assert prop != null;
   return prop;
}

//--- MappingNature_generationTasks        
//--- Function
public OMFunction getMappingNature_generationTasks()
{
   // Feature generationTasks on MappingNature.
   OMFunction prop =
         (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:fasttrack*MappingNature*generationTasks"));
   assert prop != null;
   return prop;
}

//--- MappingNature_mappingContainers        
//--- Function
public OMFunction getMappingNature_mappingContainers()
{
   // Feature mappingContainers on MappingNature.
   OMFunction prop =
         (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:fasttrack*MappingNature*mappingContainers"));
   assert prop != null;
   return prop;
}

//--- MappingNature_mappingSpecifications        
//--- Function
public OMFunction getMappingNature_mappingSpecifications()
{
   // Feature mappingSpecifications, plural, on MappingNature.
   OMFunction prop =
         (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:fasttrack*MappingNature*mappingSpecifications"));
   assert prop != null;
   return prop;
}

//--- MappingNature_settings        
//--- Function
public OMFunction getMappingNature_settings()
{
   // Feature settings on MappingNature.
   OMFunction prop =
         (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:fasttrack*MappingNature*settings"));
   assert prop != null;
   return prop;
}

//==========================================================================
//--- MappingSpecification        
//--- Class
public OMSimpleClass getMappingSpecification()
{
   // MappingSpecification class, the largest group here. Its features mix numeric keys, named
   // efeat keys and opposite: keys.
   OMSimpleClass cls =
         (OMSimpleClass)getM2().getByID(UniqueID.deserialize("eclass:fasttrack*MappingSpecification"));
   assert cls != null;
   return cls;
}

//--- MappingSpecification_ColumnPairs        
//--- Function
public OMFunction getMappingSpecification_ColumnPairs()
{
   // Numeric key. getTablePair_columnPairs, with a lowercase c, is a different, named key.
   OMFunction prop =
         (OMFunction)getM2().getByID(UniqueID.deserialize("700322729711508753"));
   assert prop != null;
   return prop;
}

//--- MappingSpecification_containsInput_Container        
//--- Function
public OMFunction getMappingSpecification_containsInput_Container()
{
   // Numeric key. The getter name mixes an underscore and camel case, and each of these
   // near-identical names maps to its own literal.
   OMFunction prop =
         (OMFunction)getM2().getByID(UniqueID.deserialize("1902555066818658852"));
   assert prop != null;
   return prop;
}

//--- MappingSpecification_containsInput_DesignatorLink        
//--- Function
public OMFunction getMappingSpecification_containsInput_DesignatorLink()
{
   // Numeric key, close in digits to the LINK feature keys, but a separate literal.
   OMFunction prop =
         (OMFunction)getM2().getByID(UniqueID.deserialize("1902555066817749996"));
   assert prop != null;
   return prop;
}

//--- MappingSpecification_containsInputs        
//--- Function
public OMFunction getMappingSpecification_containsInputs()
{
   // Numeric key for containsInputs. The DC-suffixed variant below has a different literal.
   OMFunction prop =
         (OMFunction)getM2().getByID(UniqueID.deserialize("3528843891523661236"));
   assert prop != null;
   return prop;
}

//--- MappingSpecification_containsInputsDC        
//--- Function
public OMFunction getMappingSpecification_containsInputsDC()
{
   // Numeric key. Only the DC suffix separates this getter from containsInputs.
   OMFunction prop =
         (OMFunction)getM2().getByID(UniqueID.deserialize("3311201846297155546"));
   assert prop != null;
   return prop;
}

//--- MappingSpecification_containsSources        
//--- Function
public OMFunction getMappingSpecification_containsSources()
{
   // Numeric key for containsSources. containsSources_DC below is a different element.
   OMFunction prop =
         (OMFunction)getM2().getByID(UniqueID.deserialize("1902555066818660227"));
   assert prop != null;
   return prop;
}

//--- MappingSpecification_containsSources_DC        
//--- Function
public OMFunction getMappingSpecification_containsSources_DC()
{
   // Numeric key with a leading minus sign, passed to deserialize as text.
   OMFunction prop =
         (OMFunction)getM2().getByID(UniqueID.deserialize("-4297890775156322169"));
   assert prop != null;
   return prop;
}

//--- MappingSpecification_Context        
//--- Function
public OMFunction getMappingSpecification_Context()
{
   // Numeric key, distinct from GenerationTask_Context's.
   OMFunction prop =
         (OMFunction)getM2().getByID(UniqueID.deserialize("-778533716914811864"));
   assert prop != null;
   return prop;
}

//--- MappingSpecification_customStatus        
//--- Function
public OMFunction getMappingSpecification_customStatus()
{
   // Feature customStatus, with a named efeat key, unlike the numeric status-like keys nearby.
   OMFunction prop =
         (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:fasttrack*MappingSpecification*customStatus"));
   assert prop != null;
   return prop;
}

//--- MappingSpecification_Description        
//--- Function
public OMFunction getMappingSpecification_Description()
{
   // Numeric key. mappingDescription further down uses a different numeric key.
   OMFunction prop =
         (OMFunction)getM2().getByID(UniqueID.deserialize("616268220460470274"));
   assert prop != null;
   return prop;
}

//--- MappingSpecification_DesignatorContainer_of_localMappingSpecification_inverse        
//--- Function
public OMFunction getMappingSpecification_DesignatorContainer_of_localMappingSpecification_inverse()
{
   // opposite: plus the key of getDesignatorContainer_localMappingSpecification.
   OMFunction prop =
         (OMFunction)getM2().getByID(UniqueID.deserialize("opposite:efeat:fasttrack*DesignatorContainer*localMappingSpecification"));
   assert prop != null;
   return prop;
}

//--- MappingSpecification_DesignatorContainer_of_mappingSpecification_inverse        
//--- Function
public OMFunction getMappingSpecification_DesignatorContainer_of_mappingSpecification_inverse()
{
   // opposite: plus the key of getDesignatorContainer_mappingSpecification.
   OMFunction prop =
         (OMFunction)getM2().getByID(UniqueID.deserialize("opposite:efeat:fasttrack*DesignatorContainer*mappingSpecification"));
   assert prop != null;
   return prop;
}

//--- MappingSpecification_Filters        
//--- Function
public OMFunction getMappingSpecification_Filters()
{
   // Numeric key for Filters.
   OMFunction prop =
         (OMFunction)getM2().getByID(UniqueID.deserialize("700322729711458330"));
   assert prop != null;
   return prop;
}

//--- MappingSpecification_generatedJobs        
//--- Function
public OMFunction getMappingSpecification_generatedJobs()
{
   // Numeric key with a leading minus sign.
   OMFunction prop =
         (OMFunction)getM2().getByID(UniqueID.deserialize("-3547249535774178020"));
   assert prop != null;
   return prop;
}

//--- MappingSpecification_hasSubMappings        
//--- Function
public OMFunction getMappingSpecification_hasSubMappings()
{
   // Numeric key for hasSubMappings.
   OMFunction prop =
         (OMFunction)getM2().getByID(UniqueID.deserialize("1215121909764260743"));
   assert prop != null;
   return prop;
}

//--- MappingSpecification_includesOutputContainer        
//--- Function
public OMFunction getMappingSpecification_includesOutputContainer()
{
   // Numeric key for includesOutputContainer.
   OMFunction prop =
         (OMFunction)getM2().getByID(UniqueID.deserialize("1902555066817444227"));
   assert prop != null;
   return prop;
}

//--- MappingSpecification_includesOutputs        
//--- Function
public OMFunction getMappingSpecification_includesOutputs()
{
   // Numeric key for includesOutputs. The DC and Link variants below each have their own literal.
   OMFunction prop =
         (OMFunction)getM2().getByID(UniqueID.deserialize("700322729711392656"));
   assert prop != null;
   return prop;
}

//--- MappingSpecification_includesOutputsDC        
//--- Function
public OMFunction getMappingSpecification_includesOutputsDC()
{
   // Numeric key, the DC variant of includesOutputs.
   OMFunction prop =
         (OMFunction)getM2().getByID(UniqueID.deserialize("3311201846297375726"));
   assert prop != null;
   return prop;
}

//--- MappingSpecification_includesOutputsLink        
//--- Function
public OMFunction getMappingSpecification_includesOutputsLink()
{
   // Numeric key, the Link variant of includesOutputs.
   OMFunction prop =
         (OMFunction)getM2().getByID(UniqueID.deserialize("1902555066816628317"));
   assert prop != null;
   return prop;
}

//--- MappingSpecification_includesTargets        
//--- Function
public OMFunction getMappingSpecification_includesTargets()
{
   // Numeric key for includesTargets.
   OMFunction prop =
         (OMFunction)getM2().getByID(UniqueID.deserialize("1902555066818660476"));
   assert prop != null;
   return prop;
}

//--- MappingSpecification_includesTargets_DC        
//--- Function
public OMFunction getMappingSpecification_includesTargets_DC()
{
   // Numeric key with a leading minus sign, the DC variant of includesTargets.
   OMFunction prop =
         (OMFunction)getM2().getByID(UniqueID.deserialize("-4297890775156169924"));
   assert prop != null;
   return prop;
}

//--- MappingSpecification_lookupDefinitions        
//--- Function
public OMFunction getMappingSpecification_lookupDefinitions()
{
   // Feature lookupDefinitions, with a named efeat key.
   OMFunction prop =
         (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:fasttrack*MappingSpecification*lookupDefinitions"));
   assert prop != null;
   return prop;
}

//--- MappingSpecification_mappingDescription        
//--- Function
public OMFunction getMappingSpecification_mappingDescription()
{
   // Numeric key. The GenerationStatus description feature is a different, named key.
   OMFunction prop =
         (OMFunction)getM2().getByID(UniqueID.deserialize("4138298090537705047"));
   assert prop != null;
   return prop;
}

//--- MappingSpecification_mappingRoot        
//--- Function
public OMFunction getMappingSpecification_mappingRoot()
{
   // Feature mappingRoot. The MappingSpecificationRoot class has its own eclass key.
   OMFunction prop =
         (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:fasttrack*MappingSpecification*mappingRoot"));
   assert prop != null;
   return prop;
}

//--- MappingSpecification_MappingSpecificationSnapshot_of_copy_inverse        
//--- Function
public OMFunction getMappingSpecification_MappingSpecificationSnapshot_of_copy_inverse()
{
   // opposite: plus the key of getMappingSpecificationSnapshot_copy.
   OMFunction prop =
         (OMFunction)getM2().getByID(UniqueID.deserialize("opposite:efeat:fasttrack*MappingSpecificationSnapshot*copy"));
   assert prop != null;
   return prop;
}

//--- MappingSpecification_MappingSpecificationSnapshot_of_original_inverse        
//--- Function
public OMFunction getMappingSpecification_MappingSpecificationSnapshot_of_original_inverse()
{
   // opposite: plus the key of getMappingSpecificationSnapshot_original.
   OMFunction prop =
         (OMFunction)getM2().getByID(UniqueID.deserialize("opposite:efeat:fasttrack*MappingSpecificationSnapshot*original"));
   assert prop != null;
   return prop;
}

//--- MappingSpecification_nature        
//--- Function
public OMFunction getMappingSpecification_nature()
{
   // Lowercase nature, a named efeat feature. getMappingSpecification_Nature, with a capital N, is
   // an OMSimpleClass with a numeric key; Java keeps the two getters apart only by that letter's
   // case.
   OMFunction prop =
         (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:fasttrack*MappingSpecification*nature"));
   assert prop != null;
   return prop;
}

//--- MappingSpecification_owner        
//--- Function
public OMFunction getMappingSpecification_owner()
{
   // Feature owner on MappingSpecification.
   OMFunction prop =
         (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:fasttrack*MappingSpecification*owner"));
   assert prop != null;
   return prop;
}

//--- MappingSpecification_percentMappingsReviewed        
//--- Function
public OMFunction getMappingSpecification_percentMappingsReviewed()
{
   // Feature percentMappingsReviewed, with a named efeat key.
   OMFunction prop =
         (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:fasttrack*MappingSpecification*percentMappingsReviewed"));
   assert prop != null;
   return prop;
}

//--- MappingSpecification_reference        
//--- Function
public OMFunction getMappingSpecification_reference()
{
   // MappingSpecification's reference feature, separate from the other owners' reference keys.
   OMFunction prop =
         (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:fasttrack*MappingSpecification*reference"));
   assert prop != null;
   return prop;
}

//--- MappingSpecification_ReportOnSpecification        
//--- Function
public OMFunction getMappingSpecification_ReportOnSpecification()
{
   // Numeric key for ReportOnSpecification.
   OMFunction prop =
         (OMFunction)getM2().getByID(UniqueID.deserialize("2810217084947623269"));
   assert prop != null;
   return prop;
}

//--- MappingSpecification_sourceScopeExclude        
//--- Function
public OMFunction getMappingSpecification_sourceScopeExclude()
{
   // getInvestigateMappingDesignator_MappingSpecification_of_sourceScopeExclude_inverse uses
   // opposite: followed by this key.
   OMFunction prop =
         (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:fasttrack*MappingSpecification*sourceScopeExclude"));
   assert prop != null;
   return prop;
}

//--- MappingSpecification_sourceScopeInclude        
//--- Function
public OMFunction getMappingSpecification_sourceScopeInclude()
{
   // Paired by key text with
   // getInvestigateMappingDesignator_MappingSpecification_of_sourceScopeInclude_inverse.
   OMFunction prop =
         (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:fasttrack*MappingSpecification*sourceScopeInclude"));
   assert prop != null;
   return prop;
}

//--- MappingSpecification_sourcesString        
//--- Function
public OMFunction getMappingSpecification_sourcesString()
{
   // Feature sourcesString with owner MappingSpecification.
   OMFunction prop =
         (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:fasttrack*MappingSpecification*sourcesString"));
   assert prop != null;
   return prop;
}

//--- MappingSpecification_status        
//--- Function
public OMFunction getMappingSpecification_status()
{
   // Lowercase status, named key. customStatus above is a separate feature.
   OMFunction prop =
         (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:fasttrack*MappingSpecification*status"));
   assert prop != null;
   return prop;
}

//--- MappingSpecification_targetScopeExclude        
//--- Function
public OMFunction getMappingSpecification_targetScopeExclude()
{
   // The reverse is
   // getInvestigateMappingDesignator_MappingSpecification_of_targetScopeExclude_inverse.
   OMFunction prop =
         (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:fasttrack*MappingSpecification*targetScopeExclude"));
   assert prop != null;
   return prop;
}

//--- MappingSpecification_targetScopeInclude        
//--- Function
public OMFunction getMappingSpecification_targetScopeInclude()
{
   // The reverse is
   // getInvestigateMappingDesignator_MappingSpecification_of_targetScopeInclude_inverse.
   OMFunction prop =
         (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:fasttrack*MappingSpecification*targetScopeInclude"));
   assert prop != null;
   return prop;
}

//--- MappingSpecification_targetsString        
//--- Function
public OMFunction getMappingSpecification_targetsString()
{
   // Feature targetsString with owner MappingSpecification.
   OMFunction prop =
         (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:fasttrack*MappingSpecification*targetsString"));
   assert prop != null;
   return prop;
}

//--- MappingSpecification_usedByGenerationTask        
//--- Function
public OMFunction getMappingSpecification_usedByGenerationTask()
{
   // Numeric key. It shares leading digits with GenerationTask_usesMappingSpecification but is a
   // different literal.
   OMFunction prop =
         (OMFunction)getM2().getByID(UniqueID.deserialize("3902023985415017932"));
   assert prop != null;
   return prop;
}

//--- MappingSpecification_xmiSnapshot        
//--- Function
public OMFunction getMappingSpecification_xmiSnapshot()
{
   // Feature xmiSnapshot with owner MappingSpecification.
   OMFunction prop =
         (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:fasttrack*MappingSpecification*xmiSnapshot"));
   assert prop != null;
   return prop;
}

//--- MappingSpecification#Nature        
//--- Class
public OMSimpleClass getMappingSpecification_Nature()
{
   // A class, not a feature, even though it sits in the MappingSpecification group: the cast is to
   // OMSimpleClass. The getter name turns the # in MappingSpecification#Nature into an underscore.
   OMSimpleClass cls =
         (OMSimpleClass)getM2().getByID(UniqueID.deserialize("-4297890775157380384"));
   assert cls != null;
   return cls;
}

//--- MappingSpecification#Nature.mapping.nature        
//--- Function
public OMFunction getMappingSpecification_Nature_mapping_nature()
{
   // Numeric key. The getter name turns both the # and the dots of
   // MappingSpecification#Nature.mapping.nature into underscores.
   OMFunction prop =
         (OMFunction)getM2().getByID(UniqueID.deserialize("-4297890775157081418"));
   assert prop != null;
   return prop;
}

//==========================================================================
//--- MappingSpecificationRoot        
//--- Class
public OMSimpleClass getMappingSpecificationRoot()
{
   // MappingSpecificationRoot class; two feature getters follow.
   OMSimpleClass cls =
         (OMSimpleClass)getM2().getByID(UniqueID.deserialize("eclass:fasttrack*MappingSpecificationRoot"));
   assert cls != null;
   return cls;
}

//--- MappingSpecificationRoot_A_xmeta_lockingRoot        
//--- Function
public OMFunction getMappingSpecificationRoot_A_xmeta_lockingRoot()
{
   // lockingRoot feature with owner MappingSpecificationRoot.
   OMFunction prop =
         (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:fasttrack*MappingSpecificationRoot*_xmeta_lockingRoot"));
   assert prop != null;
   return prop;
}

//--- MappingSpecificationRoot_mappingSpecification        
//--- Function
public OMFunction getMappingSpecificationRoot_mappingSpecification()
{
   // Feature mappingSpecification under owner MappingSpecificationRoot. It is separate from the
   // same-named features of other owners.
   OMFunction prop =
         (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:fasttrack*MappingSpecificationRoot*mappingSpecification"));
   assert prop != null;
   return prop;
}

//==========================================================================
//--- MappingSpecificationSnapshot        
//--- Class
public OMSimpleClass getMappingSpecificationSnapshot()
{
   // MappingSpecificationSnapshot class. Both its copy and original features have opposite:
   // counterparts under MappingSpecification.
   OMSimpleClass cls =
         (OMSimpleClass)getM2().getByID(UniqueID.deserialize("eclass:fasttrack*MappingSpecificationSnapshot"));
   assert cls != null;
   return cls;
}

//--- MappingSpecificationSnapshot_copy        
//--- Function
public OMFunction getMappingSpecificationSnapshot_copy()
{
   // getMappingSpecification_MappingSpecificationSnapshot_of_copy_inverse uses opposite: followed
   // by this key.
   OMFunction prop =
         (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:fasttrack*MappingSpecificationSnapshot*copy"));
   assert prop != null;
   return prop;
}

//--- MappingSpecificationSnapshot_GenerationTask_of_snapshots_inverse        
//--- Function
public OMFunction getMappingSpecificationSnapshot_GenerationTask_of_snapshots_inverse()
{
   // opposite: plus the key of getGenerationTask_snapshots.
   OMFunction prop =
         (OMFunction)getM2().getByID(UniqueID.deserialize("opposite:efeat:fasttrack*GenerationTask*snapshots"));
   assert prop != null;
   return prop;
}

//--- MappingSpecificationSnapshot_original        
//--- Function
public OMFunction getMappingSpecificationSnapshot_original()
{
   // The reverse is getMappingSpecification_MappingSpecificationSnapshot_of_original_inverse.
   OMFunction prop =
         (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:fasttrack*MappingSpecificationSnapshot*original"));
   assert prop != null;
   return prop;
}

//==========================================================================
//--- OutputDesignatorNode        
//--- Class
public OMSimpleClass getOutputDesignatorNode()
{
   // OutputDesignatorNode class, laid out like InputDesignatorNode.
   OMSimpleClass cls =
         (OMSimpleClass)getM2().getByID(UniqueID.deserialize("eclass:fasttrack*OutputDesignatorNode"));
   assert cls != null;
   return cls;
}

//--- OutputDesignatorNode_DesignatorContainer_of_outputNodes_inverse        
//--- Function
public OMFunction getOutputDesignatorNode_DesignatorContainer_of_outputNodes_inverse()
{
   // opposite: plus the key of getDesignatorContainer_outputNodes.
   OMFunction prop =
         (OMFunction)getM2().getByID(UniqueID.deserialize("opposite:efeat:fasttrack*DesignatorContainer*outputNodes"));
   assert prop != null;
   return prop;
}

//--- OutputDesignatorNode_output        
//--- Function
public OMFunction getOutputDesignatorNode_output()
{
   // Feature output, the counterpart of InputDesignatorNode's input, resolved by its own key.
   OMFunction prop =
         (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:fasttrack*OutputDesignatorNode*output"));
   assert prop != null;
   return prop;
}

//==========================================================================
//--- Reference        
//--- Class
public OMSimpleClass getReference()
{
   // Reference class. Other classes' features named reference are separate keys from this eclass
   // key.
   OMSimpleClass cls =
         (OMSimpleClass)getM2().getByID(UniqueID.deserialize("eclass:fasttrack*Reference"));
   assert cls != null;
   return cls;
}

//--- Reference_A_xmeta_lockingRoot        
//--- Function
public OMFunction getReference_A_xmeta_lockingRoot()
{
   // lockingRoot feature with owner Reference.
   OMFunction prop =
         (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:fasttrack*Reference*_xmeta_lockingRoot"));
   assert prop != null;
   return prop;
}

//--- Reference_designatorGraph        
//--- Function
public OMFunction getReference_designatorGraph()
{
   // Feature designatorGraph under owner Reference. GenerationTask's designatorGraph is a
   // different key.
   OMFunction prop =
         (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:fasttrack*Reference*designatorGraph"));
   assert prop != null;
   return prop;
}

//--- Reference_externalTargetUri        
//--- Function
public OMFunction getReference_externalTargetUri()
{
   // Feature externalTargetUri, with a named efeat key.
   OMFunction prop =
         (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:fasttrack*Reference*externalTargetUri"));
   assert prop != null;
   return prop;
}

//--- Reference_mappingSpecification        
//--- Function
public OMFunction getReference_mappingSpecification()
{
   // Feature mappingSpecification under owner Reference.
   OMFunction prop =
         (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:fasttrack*Reference*mappingSpecification"));
   assert prop != null;
   return prop;
}

//--- Reference_name        
//--- Function
public OMFunction getReference_name()
{
   // Feature name on Reference.
   OMFunction prop =
         (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:fasttrack*Reference*name"));
   assert prop != null;
   return prop;
}

//--- Reference_target        
//--- Function
public OMFunction getReference_target()
{
   // Feature target under owner Reference. DesignatorLink's target is a different element.
   OMFunction prop =
         (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:fasttrack*Reference*target"));
   assert prop != null;
   return prop;
}

//--- Reference_type        
//--- Function
public OMFunction getReference_type()
{
   // Feature type on Reference. TablePair's tablePairType is a separate key.
   OMFunction prop =
         (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:fasttrack*Reference*type"));
   assert prop != null;
   return prop;
}

//==========================================================================
//--- RuleRefinement        
//--- Class
public OMSimpleClass getRuleRefinement()
{
   // RuleRefinement class. Its reference feature has an inverse under FastTrackRuleReference.
   OMSimpleClass cls =
         (OMSimpleClass)getM2().getByID(UniqueID.deserialize("eclass:fasttrack*RuleRefinement"));
   assert cls != null;
   return cls;
}

//--- RuleRefinement_A_xmeta_lockingRoot        
//--- Function
public OMFunction getRuleRefinement_A_xmeta_lockingRoot()
{
   // lockingRoot feature with owner RuleRefinement.
   OMFunction prop =
         (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:fasttrack*RuleRefinement*_xmeta_lockingRoot"));
   assert prop != null;
   return prop;
}

//--- RuleRefinement_reference        
//--- Function
public OMFunction getRuleRefinement_reference()
{
   // getFastTrackRuleReference_RuleRefinement_of_reference_inverse uses opposite: followed by this
   // key.
   OMFunction prop =
         (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:fasttrack*RuleRefinement*reference"));
   assert prop != null;
   return prop;
}

//--- RuleRefinement_ruleName        
//--- Function
public OMFunction getRuleRefinement_ruleName()
{
   // Feature ruleName, with a named efeat key.
   OMFunction prop =
         (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:fasttrack*RuleRefinement*ruleName"));
   assert prop != null;
   return prop;
}

//--- RuleRefinement_useReference        
//--- Function
public OMFunction getRuleRefinement_useReference()
{
   // Feature useReference, separate from reference above.
   OMFunction prop =
         (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:fasttrack*RuleRefinement*useReference"));
   assert prop != null;
   return prop;
}

//==========================================================================
//--- RulesNature        
//--- Class
public OMSimpleClass getRulesNature()
{
   // RulesNature class; one feature getter follows.
   OMSimpleClass cls =
         (OMSimpleClass)getM2().getByID(UniqueID.deserialize("eclass:fasttrack*RulesNature"));
   assert cls != null;
   return cls;
}

//--- RulesNature_ruleReferences        
//--- Function
public OMFunction getRulesNature_ruleReferences()
{
   // The reverse is getFastTrackRuleReference_RulesNature_of_ruleReferences_inverse.
   OMFunction prop =
         (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:fasttrack*RulesNature*ruleReferences"));
   assert prop != null;
   return prop;
}

//==========================================================================
//--- SwitchRefinement        
//--- Class
public OMSimpleClass getSwitchRefinement()
{
   // SwitchRefinement class. Case has a switchRefinement feature under its own key.
   OMSimpleClass cls =
         (OMSimpleClass)getM2().getByID(UniqueID.deserialize("eclass:fasttrack*SwitchRefinement"));
   assert cls != null;
   return cls;
}

//--- SwitchRefinement_A_xmeta_lockingRoot        
//--- Function
public OMFunction getSwitchRefinement_A_xmeta_lockingRoot()
{
   // lockingRoot feature with owner SwitchRefinement.
   OMFunction prop =
         (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:fasttrack*SwitchRefinement*_xmeta_lockingRoot"));
   assert prop != null;
   return prop;
}

//--- SwitchRefinement_cases        
//--- Function
public OMFunction getSwitchRefinement_cases()
{
   // Feature cases. It is not linked through opposite: to Case's switchRefinement here.
   OMFunction prop =
         (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:fasttrack*SwitchRefinement*cases"));
   assert prop != null;
   return prop;
}

//--- SwitchRefinement_switchField        
//--- Function
public OMFunction getSwitchRefinement_switchField()
{
   // getInvestigateMappingDesignator_SwitchRefinement_of_switchField_inverse uses opposite:
   // followed by this key.
   OMFunction prop =
         (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:fasttrack*SwitchRefinement*switchField"));
   assert prop != null;
   return prop;
}

//==========================================================================
//--- TablePair        
//--- Class
public OMSimpleClass getTablePair()
{
   // TablePair class. Its fkTable and pkTable features both have inverses under
   // InvestigateMappingDesignator.
   OMSimpleClass cls =
         (OMSimpleClass)getM2().getByID(UniqueID.deserialize("eclass:fasttrack*TablePair"));
   assert cls != null;
   return cls;
}

//--- TablePair_A_xmeta_lockingRoot        
//--- Function
public OMFunction getTablePair_A_xmeta_lockingRoot()
{
   // lockingRoot feature with owner TablePair.
   OMFunction prop =
         (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:fasttrack*TablePair*_xmeta_lockingRoot"));
   assert prop != null;
   return prop;
}

//--- TablePair_columnPairs        
//--- Function
public OMFunction getTablePair_columnPairs()
{
   // Feature columnPairs, with a named key; MappingSpecification_ColumnPairs uses a numeric key
   // instead.
   OMFunction prop =
         (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:fasttrack*TablePair*columnPairs"));
   assert prop != null;
   return prop;
}

//--- TablePair_fkTable        
//--- Function
public OMFunction getTablePair_fkTable()
{
   // The reverse is getInvestigateMappingDesignator_TablePair_of_fkTable_inverse.
   OMFunction prop =
         (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:fasttrack*TablePair*fkTable"));
   assert prop != null;
   return prop;
}

//--- TablePair_joinRefinement        
//--- Function
public OMFunction getTablePair_joinRefinement()
{
   // Feature joinRefinement. JoinRefinement's tablePairs is a separate key.
   OMFunction prop =
         (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:fasttrack*TablePair*joinRefinement"));
   assert prop != null;
   return prop;
}

//--- TablePair_pkTable        
//--- Function
public OMFunction getTablePair_pkTable()
{
   // The reverse is getInvestigateMappingDesignator_TablePair_of_pkTable_inverse.
   OMFunction prop =
         (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:fasttrack*TablePair*pkTable"));
   assert prop != null;
   return prop;
}

//--- TablePair_tablePairType        
//--- Function
public OMFunction getTablePair_tablePairType()
{
   // Feature tablePairType, the last TablePair feature.
   OMFunction prop =
         (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:fasttrack*TablePair*tablePairType"));
   assert prop != null;
   return prop;
}

//==========================================================================
//--- TERM        
//--- Class
public OMSimpleClass getTERM()
{
   // Class looked up by a numeric key, with no feature getters here.
   OMSimpleClass cls =
         (OMSimpleClass)getM2().getByID(UniqueID.deserialize("-1264611250229291606"));
   assert cls != null;
   return cls;
}

//==========================================================================
//--- VARIABLE        
//--- Class
public OMSimpleClass getVARIABLE()
{
   // Numeric class key. VARIABLE_DESIGNATOR below has a different literal.
   OMSimpleClass cls =
         (OMSimpleClass)getM2().getByID(UniqueID.deserialize("-82892512290890034"));
   assert cls != null;
   return cls;
}

//==========================================================================
//--- VARIABLE_DESIGNATOR        
//--- Class
public OMSimpleClass getVARIABLE_DESIGNATOR()
{
   // The last getter. Its numeric class key differs from VARIABLE's, and like every lookup here it
   // is resolved afresh on each call.
   OMSimpleClass cls =
         (OMSimpleClass)getM2().getByID(UniqueID.deserialize("-82892512290890048"));
   assert cls != null;
   return cls;
}

}//eof
