/*
 * Converts objects bound from the glossary XML schema into glossary model objects, and builds link
 * points that identify external assets. Categories, terms, notes, label definitions and custom
 * attribute definitions become new model objects through static converters, which `ElementMapper`
 * and `ElementToListMapper` adapters expose to `CollectionUtil` so a whole array can be mapped in
 * one call. Each such converter gives its object the schema's rid or a fresh one through
 * `assignRidToEObject`. The link point builders describe an asset by an identity map of its own
 * attributes and a referenced-identity map holding the rids of parent link points. A caller must
 * therefore build the parent link point (host, model, collection, entity) before the child that
 * refers to it.
 */
package com.ibm.bg.importexport.xml.schema;

import ASCLModel.ASCLBI.ASCLBIFactory;
import ASCLModel.ASCLModelFactory;
import ASCLModel.ASCLModelPackage;
import ASCLModel.Annotation;
import ASCLModel.MainObject;

import GlossaryExtensions.BusinessCategory;
import GlossaryExtensions.BusinessDomain;
import GlossaryExtensions.BusinessTerm;
import GlossaryExtensions.ExternalAssetReference;
import GlossaryExtensions.GlossaryExtensionsFactory;
import GlossaryExtensions.GlossaryTypeEnum;
import GlossaryExtensions.TermClassEnum;
import GlossaryExtensions.TermStatusEnum;

import com.ascential.xmeta.model.view.Insight.CustomAttributeVal;
import com.ascential.xmeta.model.view.Insight.InsightFactory;
import com.ascential.xmeta.model.view.Insight.ValidValueList;
import com.ibm.bg.importexport.common.GlossaryModelConstants;
import com.ibm.bg.importexport.util.GeneralUtils;
import com.ibm.bg.importexport.util.GlossaryImportUtils;
import com.ibm.bg.importexport.util.GlossaryModelUtils;
import com.ibm.bg.importexport.util.LinkPointUtils;
import com.ibm.bg.importexport.util.XMetaUtils;
import com.ibm.bg.importexport.xml.Constants;
import com.ibm.bg.importexport.xml.schema.generated.AssetRef;
import com.ibm.bg.importexport.xml.schema.generated.AttributeVal;
import com.ibm.bg.importexport.xml.schema.generated.BIReportCollectionRef;
import com.ibm.bg.importexport.xml.schema.generated.BIReportGroupRef;
import com.ibm.bg.importexport.xml.schema.generated.BIReportMemberRef;
import com.ibm.bg.importexport.xml.schema.generated.BIReportModelRef;
import com.ibm.bg.importexport.xml.schema.generated.BIReportRef;
import com.ibm.bg.importexport.xml.schema.generated.Category;
import com.ibm.bg.importexport.xml.schema.generated.CustomAttributeDef;
import com.ibm.bg.importexport.xml.schema.generated.CustomAttributeValue;
import com.ibm.bg.importexport.xml.schema.generated.DataFileRef;
import com.ibm.bg.importexport.xml.schema.generated.DatabaseRef;
import com.ibm.bg.importexport.xml.schema.generated.ExtensionDataSourceRef;
import com.ibm.bg.importexport.xml.schema.generated.ExternalAssetReferenceRef;
import com.ibm.bg.importexport.xml.schema.generated.JobRef;
import com.ibm.bg.importexport.xml.schema.generated.LabelDefinition;
import com.ibm.bg.importexport.xml.schema.generated.LogicalDataModelAttributeRef;
import com.ibm.bg.importexport.xml.schema.generated.LogicalDataModelEntityRefDef;
import com.ibm.bg.importexport.xml.schema.generated.LogicalDataModelRef;
import com.ibm.bg.importexport.xml.schema.generated.Note;
import com.ibm.bg.importexport.xml.schema.generated.PhysicalModelAttributeRef;
import com.ibm.bg.importexport.xml.schema.generated.PhysicalModelEntityRef;
import com.ibm.bg.importexport.xml.schema.generated.PhysicalModelRef;
import com.ibm.bg.importexport.xml.schema.generated.ReferenceVal;
import com.ibm.bg.importexport.xml.schema.generated.SharedContainerRef;
import com.ibm.bg.importexport.xml.schema.generated.TableDefinitionRef;
import com.ibm.bg.importexport.xml.schema.generated.Term;
import com.ibm.bg.importexport.xml.schema.generated.ValidValue;
import com.ibm.bg.importexport.xml.schema.generated.types.StatusType;
import com.ibm.bg.importexport.xml.schema.generated.types.TermType;
import com.ibm.xmeta.model.XMetaLinkPointElements.XMetaLinkPoint;
import com.evdalio.util.StringUtil;
import com.evdalio.util.collections.CollectionUtil;
import com.evdalio.util.collections.ElementMapper;
import com.evdalio.util.collections.ElementToListMapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

/**
 * Utility class, exposing schema to API conversion operations.
 */
public class Schema2GenAPIConverter {

    public final static String      IBM_COPYRIGHT            = "Licensed Materials \u2013 Property of IBM \u00a9 Copyright IBM Corp. 2006  All Rights Reserved.";

    /**
     * Data type stamped on every converted custom attribute definition, whether or not it carries
     * a list of valid values.
     */
    private final static String STRING_TYPE = "String";
    private final static String ENUM_TYPE = "Enumerated";

    //  TERM FIELD TRANSLATION MAPS
    private final static Map TERM_STATUS_SCHEMA2API_MAP = new HashMap();
    /**
     * Schema term type to API classification lookup; the names differ between the two sides, so
     * the pairing is spelled out here rather than matched by name.
     */
    private final static Map TERM_TYPE_SCHEMA2API_MAP = new HashMap();

    /**
     * Fills both lookup tables when the class loads, before any converter can read them.
     */
    static
    {
        //  TERM_STATUS_SCHEMA2API_MAP
        TERM_STATUS_SCHEMA2API_MAP.put( StatusType.ACCEPTED,   TermStatusEnum.ACCEPTED_LITERAL );
        TERM_STATUS_SCHEMA2API_MAP.put( StatusType.CANDIDATE, TermStatusEnum.CANDIDATE_LITERAL );
        TERM_STATUS_SCHEMA2API_MAP.put( StatusType.DEPRECATED, TermStatusEnum.DEPRECATED_LITERAL );
        TERM_STATUS_SCHEMA2API_MAP.put( StatusType.STANDARD, TermStatusEnum.STANDARD_LITERAL );

        //  TERM_TYPE_SCHEMA2API_MAP
        TERM_TYPE_SCHEMA2API_MAP.put( TermType.NONE, TermClassEnum.NONE_LITERAL );
        // The names do not line up: PRIMARY becomes PRIME_LITERAL and, on the next line, SECONDARY
        // becomes CLASS_LITERAL.
        TERM_TYPE_SCHEMA2API_MAP.put( TermType.PRIMARY, TermClassEnum.PRIME_LITERAL );
        TERM_TYPE_SCHEMA2API_MAP.put( TermType.SECONDARY, TermClassEnum.CLASS_LITERAL );
    }

    /**
     * Adapter that lets `CollectionUtil.mapElements` turn each schema `Category` into a
     * `BusinessCategory` through `toAPICategory`.
     */
    static final ElementMapper CATEGORY_SCHEMA2API_MAPPER = new ElementMapper()
    {
        public Object map( Object o )
        {
            return Schema2GenAPIConverter.toAPICategory( ( Category ) o );
        }
    };

    /**
     * Adapter that lets `CollectionUtil.mapElements` turn each schema `Term` into a `BusinessTerm`
     * through `toAPITerm`.
     */
    static final ElementMapper TERM_SCHEMA2API_MAPPER = new ElementMapper()
    {
        public Object map( Object o )
        {
            return Schema2GenAPIConverter.toAPITerm( ( Term ) o );
        }
    };

    /**
     * Turns one schema note into a new `Annotation`; the label and comment are the only note
     * fields carried over.
     */
    static final ElementMapper NOTE_SCHEMA2API_MAPPER = new ElementMapper()
    {
        public Object map( Object o )
        {
            Note note = ( Note ) o;

            Annotation annotation = ASCLModelFactory.eINSTANCE.createAnnotation();
            annotation.setNoteLabel( note.getLabel() );
            annotation.setTextContent( note.getComment() );

            return annotation;
        }
    };

    /**
     * Builds a new `BusinessCategory` from the schema category's name and descriptions, marks it
     * published, gives it an identity and attaches its notes as annotations.
     */
    static BusinessCategory toAPICategory( Category category )
    {
        BusinessCategory businessCategory = GlossaryExtensionsFactory.eINSTANCE.createBusinessCategory();
        businessCategory.setLongDescription( category.getLongDescription() );
        businessCategory.setName( category.getName() );
        businessCategory.setShortDescription( category.getShortDescription() );
        businessCategory.setGlossaryType( GlossaryTypeEnum.PUBLISHED_LITERAL );

        // Done before the notes are attached, so the category already has its rid when annotations
        // are linked to it.
        assignRidToEObject( businessCategory, category.getRid() );

        // Skips the annotation step when the notes element is absent or holds zero notes, leaving
        // the relationship untouched instead of setting an empty list.
        if (category.getNotes() != null
                && category.getNotes().getNoteCount() > 0) {
            // Each note becomes its own annotation; the whole list is then set on the category's
            // has-annotation feature in one call.
            List annotations = CollectionUtil.mapElements( category.getNotes().getNote(),
                    NOTE_SCHEMA2API_MAPPER );
            GlossaryModelUtils.setList( businessCategory,
                    ASCLModelPackage.eINSTANCE.getCommonObject_Has_Annotation(),
                    annotations );
        }

        return businessCategory;
    }

    /**
     * Shared identity step for every converted object: keeps the rid written in the XML when
     * `StringUtil.somethingIn` accepts it, so the object can be matched to an existing one.
     * Otherwise a new rid is generated.
     */
    static void assignRidToEObject( EObject eObject, String rid )
    {
        if (StringUtil.somethingIn(rid) )
        {
            XMetaUtils.assignRidToEObject( eObject, rid );
        }
        else
        {
            XMetaUtils.assignNewRidToEObject(eObject);
        }
    }

    /**
     * Builds a new published `BusinessTerm` from a schema term, copying its text fields,
     * translating status and type through the static tables, and attaching notes as annotations.
     */
    static BusinessTerm toAPITerm( Term term )
    {
        BusinessTerm businessTerm =
            GlossaryExtensionsFactory.eINSTANCE.createBusinessTerm();

        businessTerm.setLongDescription( term.getLongDescription() );
        businessTerm.setName( term.getName() );
        businessTerm.setShortDescription( term.getShortDescription() );

        assignRidToEObject( businessTerm, term.getRid() );

        businessTerm.setAbbreviation( term.getAbbreviation() );
        businessTerm.setAlternateAbbreviation( term.getAdditionalAbbreviation() );
        businessTerm.setExample( term.getExample() );
        businessTerm.setUsage( term.getUsage() );
        // The schema's modifier flag is stored as the model's qualifier flag.
        businessTerm.setIsQualifier( term.isIsModifier() );
        businessTerm.setGlossaryType( GlossaryTypeEnum.PUBLISHED_LITERAL );

        // A term without a status becomes a candidate; otherwise the status is read from
        // TERM_STATUS_SCHEMA2API_MAP, for example StatusType.DEPRECATED gives DEPRECATED_LITERAL.
        TermStatusEnum status = term.getStatus() == null ?
                TermStatusEnum.CANDIDATE_LITERAL : (TermStatusEnum) TERM_STATUS_SCHEMA2API_MAP.get( term.getStatus() );

        businessTerm.setStatus( status );

        // A term without a type is classified as NONE; otherwise it is read from
        // TERM_TYPE_SCHEMA2API_MAP, for example TermType.PRIMARY gives PRIME_LITERAL.
        TermClassEnum type = term.getType() == null ?
                TermClassEnum.NONE_LITERAL : (TermClassEnum) TERM_TYPE_SCHEMA2API_MAP.get( term.getType() );

        businessTerm.setClassification( type );

        // Annotations are attached only when at least one note exists, the same guard used for
        // categories.
        if ( term.getNotes() != null && term.getNotes().getNoteCount() > 0 )
        {
            List annotations = CollectionUtil.mapElements( term.getNotes().getNote(), NOTE_SCHEMA2API_MAPPER );
            GlossaryModelUtils.setList( businessTerm,
                    ASCLModelPackage.eINSTANCE.getCommonObject_Has_Annotation(),
                    annotations );
        }

        return businessTerm;
    }

    /**
     * A label definition becomes one `BusinessDomain` carrying its name and description. The
     * domain is returned in a one-element list so this converter fits the `ElementToListMapper`
     * shape used by LABEL_DEF_SCHEMA2API_MAPPER.
     */
    static List<BusinessDomain> toAPILabelDef( LabelDefinition def )
    {
        // Capacity 1 matches the single domain added below.
        List<BusinessDomain> elements = new ArrayList<BusinessDomain>( 1 );

        BusinessDomain domain = GlossaryExtensionsFactory.eINSTANCE.createBusinessDomain();

        domain.setName( def.getName() );
        domain.setLongDescription( def.getDescription() );

        assignRidToEObject( domain, def.getRid() );

        elements.add( domain );

        return elements;
    }

    /**
     * List-producing adapter, because one schema attribute definition can yield two model objects:
     * the definition and its valid-value list.
     */
    final static ElementToListMapper CUST_ARRT_DEF_SCHEMA2API_MAPPER = new ElementToListMapper()
    {
        public List mapToList( Object o )
        {
            return Schema2GenAPIConverter.toAPICustomAttributeDef( ( CustomAttributeDef ) o );
        }
    };

    /**
     * List-producing adapter for label definitions, wrapping `toAPILabelDef`.
     */
    final static ElementToListMapper LABEL_DEF_SCHEMA2API_MAPPER = new ElementToListMapper()
    {
        public List mapToList( Object o )
        {
            return Schema2GenAPIConverter.toAPILabelDef( ( LabelDefinition ) o );
        }
    };

    /**
     * Reduces each schema `ValidValue` to its plain value, the form
     * `GlossaryModelUtils.createValidValueList` is given.
     */
    final static ElementMapper DEF_ENUM_VALUE_SCHEMA2API_MAPPER = new ElementMapper()
    {
        public Object map( Object o )
        {
            return ((ValidValue) o).getValue();
        }
    };

    /**
     * Converts a schema custom attribute definition into a list holding the new model definition
     * first and, when valid values exist, the `ValidValueList` second. Callers get every new
     * object that needs to be handled, not just the definition.
     */
    static List toAPICustomAttributeDef(CustomAttributeDef def )
    {
        // Capacity 2 covers the most this method adds: the definition and its value list.
        List elements = new ArrayList( 2 );

        // The fully qualified name tells the model's `CustomAttributeDef` apart from the schema
        // class of the same name imported above.
        com.ascential.xmeta.model.view.Insight.CustomAttributeDef attrDef = InsightFactory.eINSTANCE.createCustomAttributeDef();

        attrDef.setName( def.getName() );
        attrDef.setDescription( def.getDescription() );
        // All Labels & Custom Attributes will be hard-coded as String.
        attrDef.setDataType( STRING_TYPE );

        assignRidToEObject( attrDef, def.getRid() );

        elements.add( attrDef );

        // Valid values are optional; a definition with none yields a one-element list and no
        // `ValidValueList` is set on it. For example, values A and B give a two-element list of
        // the definition followed by a list holding A and B.
        if (def.getValidValues() != null
                && def.getValidValues().getValidValueCount() > 0) {

            List values = CollectionUtil.mapElements( def.getValidValues().getValidValue(),
                                                DEF_ENUM_VALUE_SCHEMA2API_MAPPER );

            ValidValueList vvList = GlossaryModelUtils.createValidValueList( values );
            // The list is linked from the definition and also added to the result, so it is
            // handled together with its owner.
            attrDef.setHas_ValidValues( vvList );

            elements.add( vvList );
        }

        return elements;
    }

    /**
     * Creates the value of one custom attribute for one object by linking the schema value's text
     * to the given definition and owning object. Unlike the converters above, it always receives a
     * newly generated rid.
     */
    CustomAttributeVal toCustomAttributeVal( MainObject ofObject,
                                             CustomAttributeValue value,
                                             com.ascential.xmeta.model.view.Insight.CustomAttributeDef ofDef )
    {
        CustomAttributeVal attrVal =
                    GlossaryModelUtils.createCustomAttributeVal(value.getValue(), ofDef, ofObject);
        XMetaUtils.assignNewRidToEObject( attrVal );

        return attrVal;
    }

    /**
     * Builds a link point that identifies an existing term by rid and name within the category
     * given by categoryLP. A fresh, unused `BusinessTerm` is passed only to supply the asset type.
     */
    XMetaLinkPoint toTermLinkPoint( String rid, String name, XMetaLinkPoint categoryLP )
    {
        XMetaLinkPoint linkPoint =
                GlossaryImportUtils.createNamedAssetLinkPointForEObject(
                        GlossaryExtensionsFactory.eINSTANCE.createBusinessTerm(),
                        rid, name,
                        GlossaryModelConstants.TERM_OFCATEGORY,
                        categoryLP );


        // Adds published glossary type to the identity, matching the glossary type `toAPITerm`
        // sets on converted terms.
        LinkPointUtils.setIdentityAttributeStringValue( linkPoint,
                                                       GlossaryModelConstants.GLOSSARY_TYPE,
                                                       GlossaryTypeEnum.PUBLISHED_LITERAL.getLiteral() );

        return linkPoint;
    }

    /**
     * Identifies a database by name, DBMS, instance and path, plus the rid of its host link point.
     * hostLP must be non-null because its rid is read without a check.
     */
    XMetaLinkPoint toDatabaseLinkPoint(DatabaseRef databaseRef, XMetaLinkPoint hostLP)
    {
        // Capacity 4 matches the four identity attributes put below.
        Map identityMap = new HashMap(4);
        identityMap.put(Constants.AssetIdentity.ASSET_NAME, databaseRef.getDatabaseName());
        identityMap.put(Constants.AssetIdentity.DATABASE_DBMS, databaseRef.getDatabaseDBMS());
        identityMap.put(Constants.AssetIdentity.DATABASE_INSTANCE, databaseRef.getDatabaseInstance());
        identityMap.put(Constants.AssetIdentity.DATASTORE_PATH, databaseRef.getDatabasePath());

        Map referencedIdentity = new HashMap(1);
        referencedIdentity.put(Constants.AssetIdentity.DATASTORE_HOST, hostLP.getObjectRid());


        // Passes no rid, so the link point rests on the identity and host reference alone.
        return LinkPointUtils.createNewLinkPointForEObject(null, ASCLModelFactory.eINSTANCE.createDatabase(),identityMap, referencedIdentity);
    }

    /**
     * Identifies a data file by file name and path under the host given by hostLP; hostLP must be
     * non-null.
     */
    XMetaLinkPoint toDataFileLinkPoint(DataFileRef dataFileRef, XMetaLinkPoint hostLP)
     {
         Map identityMap = new HashMap(2);
         identityMap.put(Constants.AssetIdentity.ASSET_NAME, dataFileRef.getFile());
         identityMap.put(Constants.AssetIdentity.DATASTORE_PATH, dataFileRef.getPath());

         Map referencedIdentity = new HashMap(1);
         referencedIdentity.put(Constants.AssetIdentity.DATASTORE_HOST, hostLP.getObjectRid());


         return LinkPointUtils.createNewLinkPointForEObject(null, ASCLModelFactory.eINSTANCE.createDataFile(), identityMap, referencedIdentity);
     }

    /**
     * Identifies a BI report by name and namespace alone; it references no parent, so the
     * referenced-identity map is null.
     */
    XMetaLinkPoint toBIReportLinkPoint(BIReportRef reportRef)
    {
        Map identityMap = new HashMap(2);
        identityMap.put(Constants.AssetIdentity.ASSET_NAME, reportRef.getReport());
        identityMap.put(Constants.AssetIdentity.BI_NAMESPACE, reportRef.getReportNameSpace());


        return LinkPointUtils.createNewLinkPointForEObject(null, ASCLBIFactory.eINSTANCE.createReportDef(), identityMap, null);
     }

    /**
     * Identifies a BI report model by name and namespace; report models are roots, so they
     * reference no parent.
     */
    XMetaLinkPoint toBIReportModelLinkPoint(BIReportModelRef reportModelRef)
    {
        Map identityMap = new HashMap(2);
        identityMap.put(Constants.AssetIdentity.ASSET_NAME, reportModelRef.getReportModel());
        identityMap.put(Constants.AssetIdentity.BI_NAMESPACE, reportModelRef.getNameSpace());


        return LinkPointUtils.createNewLinkPointForEObject(null, ASCLBIFactory.eINSTANCE.createOLAPModel(), identityMap, null);
     }

    /**
     * Identifies a report collection by name and namespace within the report model link point,
     * which must be built first and be non-null.
     */
    XMetaLinkPoint toBIReportCollectionLinkPoint(BIReportCollectionRef biReportCollection, XMetaLinkPoint biReportModelLP)
    {
        Map identityMap = new HashMap(2);
        identityMap.put(Constants.AssetIdentity.ASSET_NAME, biReportCollection.getReportCollection());
        identityMap.put(Constants.AssetIdentity.BI_NAMESPACE, biReportCollection.getNameSpace());

        Map referencedIdentity = new HashMap(1);
        referencedIdentity.put(Constants.AssetIdentity.BIREPORTCOLLECTION_MODEL, biReportModelLP.getObjectRid());


        return LinkPointUtils.createNewLinkPointForEObject(null, ASCLBIFactory.eINSTANCE.createOLAPCollection(), identityMap, referencedIdentity);
     }

    /**
     * Identifies a report member by name and namespace within its collection link point, which
     * must be built first and be non-null.
     */
    XMetaLinkPoint toBIReportMemberLinkPoint(BIReportMemberRef reportMemberRef, XMetaLinkPoint biReportCollectionLP)
    {
        Map identityMap = new HashMap(2);
        identityMap.put(Constants.AssetIdentity.ASSET_NAME, reportMemberRef.getReportMember());
        identityMap.put(Constants.AssetIdentity.BI_NAMESPACE, reportMemberRef.getNameSpace());

        Map referencedIdentity = new HashMap(1);
        referencedIdentity.put(Constants.AssetIdentity.BIREPORTMEMEBR_COLLECTION, biReportCollectionLP.getObjectRid());


        return LinkPointUtils.createNewLinkPointForEObject(null, ASCLBIFactory.eINSTANCE.createOLAPMember(), identityMap, referencedIdentity);
     }

    /**
     * Identifies a job by name and namespace. The caller supplies the instance that fixes the
     * asset type, so one method serves any job class.
     */
    XMetaLinkPoint toJobLinkPoint(JobRef jobRef, EObject jobInstance)
    {
        Map identityMap = new HashMap(2);
        identityMap.put(Constants.AssetIdentity.ASSET_NAME, jobRef.getJob());
        identityMap.put("DSNameSpace", jobRef.getNameSpace());


        return LinkPointUtils.createNewLinkPointForEObject(null, jobInstance, identityMap, null);
     }

    /**
     * Identifies a shared container by name and namespace; as with jobs, the caller provides the
     * instance that carries the type.
     */
    XMetaLinkPoint toSharedContainerLinkPoint(SharedContainerRef sharedContainerRef, EObject containerInstance)
    {
        Map identityMap = new HashMap(2);
        identityMap.put(Constants.AssetIdentity.ASSET_NAME, sharedContainerRef.getContainer());
        identityMap.put("DSNameSpace", sharedContainerRef.getNameSpace());


        return LinkPointUtils.createNewLinkPointForEObject(null, containerInstance, identityMap, null);
     }

    /**
     * Identifies a table definition by name, namespace and name qualifier. The qualifier keeps
     * tables that share a name and namespace apart.
     */
    XMetaLinkPoint toTableDefinitionLinkPoint(TableDefinitionRef tableDefinitionRef, EObject tableDefInstance)
    {
        Map identityMap = new HashMap(3);
        identityMap.put(Constants.AssetIdentity.ASSET_NAME, tableDefinitionRef.getTable());
        identityMap.put("DSNameSpace", tableDefinitionRef.getNameSpace());
        identityMap.put(Constants.AssetIdentity.DSTABLE_NAMEQUALIFIER, tableDefinitionRef.getNameQualifier());


        return LinkPointUtils.createNewLinkPointForEObject(null, tableDefInstance, identityMap, null);
     }
    /**
     * Identifies a report group by name and namespace under a parent chosen by the caller.
     * parentReferenceName names the reference key, so the same builder can attach a group to
     * different parent kinds. parentLP must be non-null.
     */
    XMetaLinkPoint toBIReportGroupLinkPoint(BIReportGroupRef groupRef, String parentReferenceName, XMetaLinkPoint parentLP)
    {
        Map identityMap = new HashMap(2);
        identityMap.put(Constants.AssetIdentity.ASSET_NAME, groupRef.getGroup());
        identityMap.put(Constants.AssetIdentity.BI_NAMESPACE, groupRef.getGroupNameSpace());

        Map referencedIdentity = new HashMap(1);
        referencedIdentity.put(parentReferenceName, parentLP.getObjectRid());


        return LinkPointUtils.createNewLinkPointForEObject(null, ASCLBIFactory.eINSTANCE.createReportGroup(), identityMap, referencedIdentity);
     }

    /**
     * Identifies an extension data source by name and type. The parent reference is added only
     * when parentExtensionLP is given; without it the referenced-identity map stays null.
     */
    XMetaLinkPoint toExtensionDataSourceLinkPoint(ExtensionDataSourceRef extensionDataSourceRef, XMetaLinkPoint parentExtensionLP, EObject edsInstance)
    {
        Map identityMap = new HashMap(2);
        identityMap.put("ciName", extensionDataSourceRef.getName());
        identityMap.put("dsType", extensionDataSourceRef.getType());

        Map referencedIdentity = null;
        if (parentExtensionLP != null)
        {
            referencedIdentity = new HashMap(1);
            referencedIdentity.put("heldBy", parentExtensionLP.getObjectRid());
        }

        return LinkPointUtils.createNewLinkPointForEObject(null, edsInstance, identityMap, referencedIdentity);
     }


    /**
     * Copies the schema reference's descriptive fields onto a new `ExternalAssetReference`,
     * storing the schema type as the asset's subtype.
     */
    ExternalAssetReference toAPIExternalAsset(ExternalAssetReferenceRef o)
    {
        ExternalAssetReference asset = GlossaryExtensionsFactory.eINSTANCE.createExternalAssetReference();
        asset.setName(o.getName());
        asset.setSubtype(o.getType());
        asset.setLongDescription(o.getLongDescription());
        asset.setUrl(o.getUrl());
        asset.setLocation(o.getLocation());
        asset.setContext(o.getContext());
        asset.setExternalIdentifier(o.getExternalIdentifier());
        
        return asset;
    }

    /**
     * Builds a link point for a generic asset whose identity attributes and references are listed
     * in the XML. referenceLinkPoints must line up index by index with the asset's reference
     * values: entry i supplies the rid stored under reference name i. It must therefore be at
     * least as long as that array.
     */
    XMetaLinkPoint toAssetRefLinkPoint(AssetRef assetRef, XMetaLinkPoint[] referenceLinkPoints, EObject instance)
    {
        //build the identity
        Map identityMap = toIdentityAttributesMap(assetRef.getAttributeVal());

        Map referencedIdentity = null;
        ReferenceVal[] referenceVals = assetRef.getReferenceVal();
        // With no reference values the referenced-identity map stays null; otherwise it holds one
        // entry per distinct reference name.
        if (GeneralUtils.somethingIn(referenceVals))
        {
            referencedIdentity = new HashMap(referenceVals.length);
            for (int i = 0, n = referenceVals.length; i < n; ++i)
            {
                // Two reference values with the same name collapse to one entry, the later rid
                // winning.
                referencedIdentity.put(referenceVals[i].getReference(), referenceLinkPoints[i].getObjectRid());
            }
        }


        return LinkPointUtils.createNewLinkPointForEObject(null, instance, identityMap, referencedIdentity);
    }


    /**
     * Turns name/value attribute pairs into a map, or returns null when `GeneralUtils.somethingIn`
     * finds no attributes. A repeated name keeps its last value: pairs (ASSET_NAME, a) then
     * (ASSET_NAME, b) give one entry with b.
     */
    Map toIdentityAttributesMap(AttributeVal[] attributeVals)
    {
        Map identityMap = null;
        if (GeneralUtils.somethingIn(attributeVals))
        {
            identityMap = new HashMap(attributeVals.length);
            for (int i = 0, n = attributeVals.length; i < n; ++i)
            {
                identityMap.put(attributeVals[i].getName(), attributeVals[i].getValue());
            }
        }

        return identityMap;
    }

    /**
     * Builds a link point from an EClass instead of an instance, naming the type by class name and
     * package namespace URI.
     */
    XMetaLinkPoint toReferenceValLinkPoint(EClass eClass, Map identityMap, Map referencedIdentity)
    {
        return LinkPointUtils.createNewLinkPoint(null, eClass.getName(), eClass.getEPackage().getNsURI(), identityMap, referencedIdentity);
    }
    
    /**
     * Identifies a logical data model by name and namespace, nested under a parent model when
     * parentLogicalDataModelLP is given. Unlike the builders above, it passes the schema rid along
     * with the identity.
     */
    public XMetaLinkPoint toLogicalDataModelLinkPoint(LogicalDataModelRef ldmRef, XMetaLinkPoint parentLogicalDataModelLP, EObject ldmInstance)
    {
        Map identityMap = new HashMap(2);
        identityMap.put(Constants.AssetIdentity.ASSET_NAME, ldmRef.getName());
        identityMap.put(Constants.AssetIdentity.LOGICAL_DATA_MODEL_NAMESPACE, ldmRef.getNamespace());
        
        Map referencedIdentity = null;
        if (parentLogicalDataModelLP != null)
        {
            referencedIdentity = new HashMap(1);
            referencedIdentity.put(Constants.AssetIdentity.LOGICAL_DATA_MODEL_PARENT, parentLogicalDataModelLP.getObjectRid());
        }
        
        return LinkPointUtils.createNewLinkPointForEObject(ldmRef.getRid(), ldmInstance, identityMap, referencedIdentity);
    }
    
    /**
     * Identifies a logical entity by name, inside the model given by ldmLP when present, and
     * passes the schema rid.
     */
    public XMetaLinkPoint toLogicalDataModelEntityLinkPoint(LogicalDataModelEntityRefDef logicalDataModelEntityRef, XMetaLinkPoint ldmLP, EObject entityInstance)
    {
        Map identityMap = new HashMap(2);
        identityMap.put(Constants.AssetIdentity.ASSET_NAME, logicalDataModelEntityRef.getName());
        
        Map referencedIdentity = null;
        if (ldmLP != null)
        {
            referencedIdentity = new HashMap(1);
            referencedIdentity.put(Constants.AssetIdentity.LOGICAL_ENTITY_OF_MODEL, ldmLP.getObjectRid());
        }
        
        return LinkPointUtils.createNewLinkPointForEObject(logicalDataModelEntityRef.getRid(), entityInstance, identityMap, referencedIdentity);
    }
    
    /**
     * Identifies a logical attribute by name, inside the entity given by entityLP when present,
     * and passes the schema rid.
     */
    public XMetaLinkPoint toLogicalDataModelAttributeLinkPoint(LogicalDataModelAttributeRef logicalDataModelAttributeRef, XMetaLinkPoint entityLP, EObject attributeInstance)
    {
        Map identityMap = new HashMap(2);
        identityMap.put(Constants.AssetIdentity.ASSET_NAME, logicalDataModelAttributeRef.getName());
        
        Map referencedIdentity = null;
        if (entityLP != null)
        {
            referencedIdentity = new HashMap(1);
            referencedIdentity.put(Constants.AssetIdentity.LOGICAL_ATTRIBUTE_OF_ENTITY, entityLP.getObjectRid());
        }
        
        return LinkPointUtils.createNewLinkPointForEObject(logicalDataModelAttributeRef.getRid(), attributeInstance, identityMap, referencedIdentity);
    }
    
    /**
     * Identifies a physical model attribute by name, inside the entity given by entityLP when
     * present, and passes the schema rid.
     */
    public XMetaLinkPoint toPhysicalModelAttributeLinkPoint(PhysicalModelAttributeRef physicalModelAttributeRef, XMetaLinkPoint entityLP, EObject attributeInstance)
    {
        Map identityMap = new HashMap(2);
        identityMap.put(Constants.AssetIdentity.ASSET_NAME, physicalModelAttributeRef.getName());
        
        Map referencedIdentity = null;
        if (entityLP != null)
        {
            referencedIdentity = new HashMap(1);
            referencedIdentity.put(Constants.AssetIdentity.PHYSICAL_ATTRIBUTE_OF_ENTITY, entityLP.getObjectRid());
        }
        
        return LinkPointUtils.createNewLinkPointForEObject(physicalModelAttributeRef.getRid(), attributeInstance, identityMap, referencedIdentity);
    }
    
    /**
     * Identifies a physical model entity by name, inside the model given by modelLP when present,
     * and passes the schema rid.
     */
    public XMetaLinkPoint toPhysicalModelEntityLinkPoint(PhysicalModelEntityRef physicalModelEntityRef, XMetaLinkPoint modelLP, EObject entityInstance)
    {
        Map identityMap = new HashMap(2);
        identityMap.put(Constants.AssetIdentity.ASSET_NAME, physicalModelEntityRef.getName());
        
        Map referencedIdentity = null;
        if (modelLP != null)
        {
            referencedIdentity = new HashMap(1);
            referencedIdentity.put(Constants.AssetIdentity.PHYSICAL_ENTITY_OF_MODEL, modelLP.getObjectRid());
        }
        
        return LinkPointUtils.createNewLinkPointForEObject(physicalModelEntityRef.getRid(), entityInstance, identityMap, referencedIdentity);
    }
    
    /**
     * Identifies a physical model by name and namespace with the schema rid. It takes no parent,
     * so its referenced-identity map is always null.
     */
    public XMetaLinkPoint toPhysicalModelLinkPoint(PhysicalModelRef physicalModelRef, EObject modelInstance)
    {
        Map identityMap = new HashMap(2);
        identityMap.put(Constants.AssetIdentity.ASSET_NAME, physicalModelRef.getName());
        identityMap.put(Constants.AssetIdentity.PHYSICAL_MODEL_NAMESPACE, physicalModelRef.getNamespace());
        
        Map referencedIdentity = null;
        
        return LinkPointUtils.createNewLinkPointForEObject(physicalModelRef.getRid(), modelInstance, identityMap, referencedIdentity);
    }
}
