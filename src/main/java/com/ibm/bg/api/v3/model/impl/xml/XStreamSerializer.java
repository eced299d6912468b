/*
 * Converts the REST API's model resources to and from XML with XStream. toXML first lets the
 * resource normalize itself through preSerialization, and fromXML lets the parsed resource finish
 * itself through postDeserialization. init builds the single configured XStream held in the
 * xstream field: a schema file table per root class, a namespace map for root element names,
 * aliases, omitted fields and converters. TopLevelConverter reads that schema table while writing,
 * so the table and the converters are set up by the same init call. The choice between uri and rid
 * references is applied inside init, so changing it means calling init again.
 */
package com.ibm.bg.api.v3.model.impl.xml;

import com.ibm.bg.api.v3.model.Asset;
import com.ibm.bg.api.v3.model.AssetAssignment;
import com.ibm.bg.api.v3.model.AssetToLabelsAssignment;
import com.ibm.bg.api.v3.model.AutocompleteResult;
import com.ibm.bg.api.v3.model.BGASearchResult;
import com.ibm.bg.api.v3.model.Category;
import com.ibm.bg.api.v3.model.Label;
import com.ibm.bg.api.v3.model.LabelAssignment;
import com.ibm.bg.api.v3.model.Pagination;
import com.ibm.bg.api.v3.model.SearchResult;
import com.ibm.bg.api.v3.model.Term;
import com.ibm.bg.api.v3.model.TermAssignment;
import com.ibm.bg.api.v3.model.User;
import com.ibm.bg.api.v3.model.UserGroup;
import com.ibm.bg.api.v3.model.advsearch.Paging;
import com.ibm.bg.api.v3.model.advsearch.impl.AdvancedSearchResultImpl;
import com.ibm.bg.api.v3.model.advsearch.impl.ConditionImpl;
import com.ibm.bg.api.v3.model.advsearch.impl.PagingImpl;
import com.ibm.bg.api.v3.model.advsearch.impl.SearchCriteriaImpl;
import com.ibm.bg.api.v3.model.analysis.DataFieldAnalysis;
import com.ibm.bg.api.v3.model.analysis.ValidValueDefinition;
import com.ibm.bg.api.v3.model.analysis.impl.DataFieldAnalysisImpl;
import com.ibm.bg.api.v3.model.analysis.impl.ValidValueDefinitionImpl;
import com.ibm.bg.api.v3.model.impl.AllCustomAttributesArray;
import com.ibm.bg.api.v3.model.impl.AllLabelsArray;
import com.ibm.bg.api.v3.model.impl.AllStewardsArray;
import com.ibm.bg.api.v3.model.impl.AssetArray;
import com.ibm.bg.api.v3.model.impl.AssetAssignmentImpl;
import com.ibm.bg.api.v3.model.impl.AssetImpl;
import com.ibm.bg.api.v3.model.impl.AssetToLabelsAssignmentImpl;
import com.ibm.bg.api.v3.model.impl.AutocompleteResultImpl;
import com.ibm.bg.api.v3.model.impl.AutocompleteResultItemImpl;
import com.ibm.bg.api.v3.model.impl.BGASearchResultImpl;
import com.ibm.bg.api.v3.model.impl.BGASearchResultItemImpl;
import com.ibm.bg.api.v3.model.impl.BaseObjectImpl;
import com.ibm.bg.api.v3.model.impl.CategoryArray;
import com.ibm.bg.api.v3.model.impl.CategoryImpl;
import com.ibm.bg.api.v3.model.impl.CustomAttributeArray;
import com.ibm.bg.api.v3.model.impl.CustomAttributeImpl;
import com.ibm.bg.api.v3.model.impl.CustomAttributeValue;
import com.ibm.bg.api.v3.model.impl.DummySteward;
import com.ibm.bg.api.v3.model.impl.ErrorResourceImpl;
import com.ibm.bg.api.v3.model.impl.ExternalAssetImpl;
import com.ibm.bg.api.v3.model.impl.FieldValue;
import com.ibm.bg.api.v3.model.impl.GlossaryImpl;
import com.ibm.bg.api.v3.model.impl.LabelArray;
import com.ibm.bg.api.v3.model.impl.LabelAssignmentImpl;
import com.ibm.bg.api.v3.model.impl.LabelImpl;
import com.ibm.bg.api.v3.model.impl.NoteImpl;
import com.ibm.bg.api.v3.model.impl.PaginationImpl;
import com.ibm.bg.api.v3.model.impl.PrincipalImpl;
import com.ibm.bg.api.v3.model.impl.Resource;
import com.ibm.bg.api.v3.model.impl.ResourceArray;
import com.ibm.bg.api.v3.model.impl.SaveAssignmentsRequestImpl;
import com.ibm.bg.api.v3.model.impl.SearchResultImpl;
import com.ibm.bg.api.v3.model.impl.SearchResultItemImpl;
import com.ibm.bg.api.v3.model.impl.TermArray;
import com.ibm.bg.api.v3.model.impl.TermAssignmentImpl;
import com.ibm.bg.api.v3.model.impl.TermImpl;
import com.ibm.bg.api.v3.model.impl.UploadAssignmentsRequestImpl;
import com.ibm.bg.api.v3.model.impl.UserArray;
import com.ibm.bg.api.v3.model.impl.UserGroupArray;
import com.ibm.bg.api.v3.model.impl.UserGroupImpl;
import com.ibm.bg.api.v3.model.impl.UserImpl;
import com.ibm.bg.api.v3.model.impl.UserRolesImpl;
import com.ibm.bg.api.v3.utils.GlossaryAPIResourceUtils;
import com.thoughtworks.xstream.XStream;
import com.thoughtworks.xstream.converters.MarshallingContext;
import com.thoughtworks.xstream.converters.basic.DateConverter;
import com.thoughtworks.xstream.converters.reflection.AbstractReflectionConverter;
import com.thoughtworks.xstream.converters.reflection.FieldDictionary;
import com.thoughtworks.xstream.converters.reflection.PureJavaReflectionProvider;
import com.thoughtworks.xstream.converters.reflection.ReflectionProvider;
import com.thoughtworks.xstream.io.HierarchicalStreamWriter;
import com.thoughtworks.xstream.io.xml.QNameMap;
import com.thoughtworks.xstream.io.xml.StaxDriver;
import com.thoughtworks.xstream.mapper.Mapper;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import javax.xml.namespace.QName;

/**
 * XML Serialization/Deserialization of REST API resources to XML using XStream
 *
 */
public class XStreamSerializer {

  /** Business Glossary REST API name space */
  public static final String BGRESTAPI_NAMESPACE = "http://www.ibm.com/is/bg/rest";
  
  /**
   * Built by init and reused for every toXML and fromXML call; both constructors run init, so it
   * is set before either method can be used.
   */
  protected XStream xstream;

  /**
   * The choice passed to init, which acts on it by omitting either rid or uri from every
   * BaseObjectImpl.
   */
  protected boolean useUriInsteadOfRid;

  /**
   * Maps each root resource class to the schema file named in its xsi:schemaLocation; a class
   * missing here yields a location ending in "null" when TopLevelConverter writes it, since string
   * concatenation turns a null into that text.
   */
  protected Map<Class,String> class2xsd;
  
  /**
   * Returns the field itself, not a copy, so changes made through it affect later serializations
   * until init rebuilds the map.
   */
  public Map<Class,String> getClass2XsdMap() {
    return class2xsd;
  }
    
  /**
   * Default constructor: use uri references
   */
  public XStreamSerializer() {
    // With true, BaseObjectImpl's rid field is left out and objects are referenced by uri.
    this.init(true);
  }

  /**
   * @param useUriInsteadOfRid - flag whether uri references should be used instead of rid references
   */
  public XStreamSerializer(boolean useUriInsteadOfRid) {
    this.init(useUriInsteadOfRid);
  }

  /**
   * Serializes a resource into its XML representation
   * 
   * @param resource - the resource to serialize
   * @return the XML representation of the resource
   */

  public String toXML(Resource resource) {
    // Runs before XStream walks the object graph, so the resource's own normalization, such as the
    // FixNull replacements in the model classes, is what gets written; it changes the passed
    // resource itself.
    resource.preSerialization();
    return xstream.toXML(resource);
  }

  /**
   * Parses a Resource from its XML representation.
   * 
   * @param xml - the XML representation of the Resource
   * @return the resource represented by the XML serialization
   */
  public Resource fromXML(String xml) {
    // The cast throws ClassCastException when the root element maps to a class that is not a
    // Resource; only types matching the model package wildcard set in init can be created at all.
    Resource r = (Resource) xstream.fromXML(xml);
    // Runs after XStream has filled every field present in the XML, so the resource can derive
    // further values from them.
    r.postDeserialization();
    return r;
  }

  /**
   * Converter implementation for top level elements
   */
  public class TopLevelConverter extends AbstractReflectionConverter {
    /**
     * The one exact class this converter writes.
     */
    private Class topLevelClass;

    public TopLevelConverter(Mapper mapper, ReflectionProvider reflectionProvider, Class topLevelClass) {
      super(mapper, reflectionProvider);
      this.topLevelClass = topLevelClass;
    }

    public boolean canConvert(Class clazz) {
      // Uses equals rather than isAssignableFrom, so an instance of a subclass is not handled by
      // this converter.
      return topLevelClass.equals(clazz);
    }

    @Override
    public void marshal(Object obj, HierarchicalStreamWriter writer, MarshallingContext context) {
      // The version, the XML Schema instance namespace and the schema location are added as
      // attributes of the root element before super.marshal writes the child elements, because a
      // stream writer takes attributes only before child content starts.
      writer.addAttribute("version", String.valueOf(GlossaryAPIResourceUtils.API_VERSION));
      writer.addAttribute("xmlns:xsi", "http://www.w3.org/2001/XMLSchema-instance");
      
      // Example: for a TermArray the value is the resource URI for "xsd", then "/", then
      // termResource.xsd from class2xsd.
      writer.addAttribute("xsi:schemaLocation", GlossaryAPIResourceUtils.getResourceURI("xsd") +
                                                "/" + class2xsd.get(obj.getClass()));
      super.marshal(obj, writer, context);
    }
  }

  /**
   * Initialization of the XStream serializer
   * 
   * @param useUriInsteadOfRid - flag whether uri id references should be used in favor of rid
   *        references
   */
  public void init(boolean useUriInsteadOfRid) {

    this.useUriInsteadOfRid = useUriInsteadOfRid;
    // A new map on every init call, so entries added earlier through getClass2XsdMap are
    // discarded.
    this.class2xsd = new HashMap<Class, String>();
    this.class2xsd.put(GlossaryImpl.class, "glossaryResource.xsd");
    this.class2xsd.put(CategoryArray.class, "categoryResource.xsd");
    this.class2xsd.put(LabelArray.class, "labelResource.xsd");
    this.class2xsd.put(TermArray.class, "termResource.xsd");
    this.class2xsd.put(CustomAttributeArray.class, "customAttributeResource.xsd");
    this.class2xsd.put(AllCustomAttributesArray.class, "allCustomAttributesResource.xsd");
    this.class2xsd.put(AllLabelsArray.class, "labelCollectionResource.xsd");
    this.class2xsd.put(UserArray.class, "userResource.xsd");
    this.class2xsd.put(UserGroupArray.class, "userGroupResource.xsd");
    this.class2xsd.put(AssetArray.class, "assetResource.xsd");
    this.class2xsd.put(AllStewardsArray.class, "allStewardsResource.xsd");
    this.class2xsd.put(SearchResultImpl.class, "searchResource.xsd");
    this.class2xsd.put(SearchCriteriaImpl.class, "searchCriteria.xsd");
    this.class2xsd.put(AdvancedSearchResultImpl.class, "advancedSearchResource.xsd");
    this.class2xsd.put(AutocompleteResultImpl.class, "autocompleteResource.xsd");
    this.class2xsd.put(BGASearchResultImpl.class, "bgaSearchResource.xsd");
    this.class2xsd.put(ErrorResourceImpl.class, "errorResource.xsd");
    this.class2xsd.put(UploadAssignmentsRequestImpl.class, "uploadAssignmentsRequest.xsd");
    this.class2xsd.put(SaveAssignmentsRequestImpl.class, "saveAssignmentsRequest.xsd");

    // Register name space mapping for top-level constructs

    QNameMap nsm = new QNameMap();
    // The StaxDriver uses these qualified names for root elements, so for example a TermArray root
    // is written and read as termResource in the REST namespace.
    nsm.registerMapping( new QName(BGRESTAPI_NAMESPACE, "glossaryResource"), GlossaryImpl.class);
    nsm.registerMapping( new QName(BGRESTAPI_NAMESPACE, "categoryResource"), CategoryArray.class);
    nsm.registerMapping( new QName(BGRESTAPI_NAMESPACE, "labelResource"), LabelArray.class);
    nsm.registerMapping( new QName(BGRESTAPI_NAMESPACE, "labelCollectionResource"), AllLabelsArray.class);
    nsm.registerMapping( new QName(BGRESTAPI_NAMESPACE, "termResource"), TermArray.class);
    nsm.registerMapping( new QName(BGRESTAPI_NAMESPACE, "customAttributeResource"), CustomAttributeArray.class);
    nsm.registerMapping( new QName(BGRESTAPI_NAMESPACE, "allCustomAttributesResource"), AllCustomAttributesArray.class);
    nsm.registerMapping( new QName(BGRESTAPI_NAMESPACE, "userResource"), UserArray.class);
    nsm.registerMapping( new QName(BGRESTAPI_NAMESPACE, "userGroupResource"), UserGroupArray.class);
    nsm.registerMapping( new QName(BGRESTAPI_NAMESPACE, "assetResource"), AssetArray.class);
    nsm.registerMapping( new QName(BGRESTAPI_NAMESPACE, "allStewardsResource"), AllStewardsArray.class);
    nsm.registerMapping( new QName(BGRESTAPI_NAMESPACE, "searchResource"), SearchResultImpl.class);
    nsm.registerMapping( new QName(BGRESTAPI_NAMESPACE, "searchCriteria"), SearchCriteriaImpl.class);
    nsm.registerMapping( new QName(BGRESTAPI_NAMESPACE, "autocompleteResource"), AutocompleteResultImpl.class);
    nsm.registerMapping( new QName(BGRESTAPI_NAMESPACE, "bgaSearchResource"), BGASearchResultImpl.class);
    nsm.registerMapping( new QName(BGRESTAPI_NAMESPACE, "errorResource"), ErrorResourceImpl.class);
    nsm.registerMapping( new QName(BGRESTAPI_NAMESPACE, "uploadAssignmentsRequest"), UploadAssignmentsRequestImpl.class);
    nsm.registerMapping( new QName(BGRESTAPI_NAMESPACE, "saveAssignmentsRequest"), SaveAssignmentsRequestImpl.class);
    nsm.registerMapping( new QName(BGRESTAPI_NAMESPACE, "userRoleResource"), UserRolesImpl.class);
    nsm.registerMapping( new QName(BGRESTAPI_NAMESPACE, "advancedSearchResource"), AdvancedSearchResultImpl.class);

    // Fields keep their declaration order, superclass fields first; a dictionary sorted by the native
    // sorter cannot find inherited fields when reading.
    this.xstream = new XStream(new PureJavaReflectionProvider(new FieldDictionary()), new StaxDriver( nsm));

    // Requests are read into the model classes of this API only
    this.xstream.allowTypesByWildcard(new String[] { "com.ibm.bg.api.v3.model.**" });

    // The converters below are built on this same mapper, so the aliases and omitted fields
    // defined here also govern what TopLevelConverter writes.
    defineAliasingAndOmiting();
    
    Mapper mapper = xstream.getMapper();
    // A second provider of the same kind as the one given to XStream, so converter output keeps
    // the same declaration-order field layout.
    ReflectionProvider rp = new PureJavaReflectionProvider(new FieldDictionary());

    registerConverters(mapper, rp);

    // Exactly one of rid and uri is dropped from every BaseObjectImpl; the default constructor
    // passes true, so its XML carries uri only.
    if (useUriInsteadOfRid) {
      this.xstream.omitField(BaseObjectImpl.class, "rid");
    }
    else {
      this.xstream.omitField(BaseObjectImpl.class, "uri");
    }
    
    
  }

  /**
   * Register the set of converters to use
   *  
   * @param mapper
   * @param rp
   */
  protected void registerConverters(Mapper mapper, ReflectionProvider rp){
    // Each class registered here gets the version and schema attributes on its root element, and
    // each therefore needs an entry in class2xsd.
    xstream.registerConverter(new TopLevelConverter(mapper, rp, GlossaryImpl.class));
    xstream.registerConverter(new TopLevelConverter(mapper, rp, CategoryArray.class));
    xstream.registerConverter(new TopLevelConverter(mapper, rp, LabelArray.class));
    xstream.registerConverter(new TopLevelConverter(mapper, rp, AllLabelsArray.class));
    xstream.registerConverter(new TopLevelConverter(mapper, rp, TermArray.class));
    xstream.registerConverter(new TopLevelConverter(mapper, rp, CustomAttributeArray.class));
    xstream.registerConverter(new TopLevelConverter(mapper, rp, AllCustomAttributesArray.class));
    xstream.registerConverter(new TopLevelConverter(mapper, rp, UserArray.class));
    xstream.registerConverter(new TopLevelConverter(mapper, rp, UserGroupArray.class));
    xstream.registerConverter(new TopLevelConverter(mapper, rp, AssetArray.class));
    xstream.registerConverter(new TopLevelConverter(mapper, rp, AllStewardsArray.class));
    xstream.registerConverter(new TopLevelConverter(mapper, rp, SearchResultImpl.class));
    xstream.registerConverter(new TopLevelConverter(mapper, rp, AdvancedSearchResultImpl.class));
    xstream.registerConverter(new TopLevelConverter(mapper, rp, AutocompleteResultImpl.class));
    xstream.registerConverter(new TopLevelConverter(mapper, rp, BGASearchResultImpl.class));
    xstream.registerConverter(new TopLevelConverter(mapper, rp, ErrorResourceImpl.class));

    xstream.registerConverter(new TopLevelConverter(mapper, rp, SearchCriteriaImpl.class));    
  }
  
  /**
   * Definition of the alias mappings for XML elements, including implicit collections, default implementations
   * as well as other specific settings
   */
  protected void defineAliasingAndOmiting() {

// *********************************************
// Alias mapping
// *********************************************

    // Model

    xstream.alias("category", Category.class, CategoryImpl.class);
    // The three-argument form names the interface and makes the Impl class the one created when a
    // field declared with that interface is read.
    xstream.alias("label", Label.class, LabelImpl.class);
    xstream.alias("term", Term.class, TermImpl.class);
    xstream.alias("user", User.class, UserImpl.class);
    xstream.alias("userGroup", UserGroup.class, UserGroupImpl.class);
    xstream.alias("", DummySteward.class);

    xstream.alias("customAttributeValue", CustomAttributeValue.class);
    xstream.alias("customAttribute", CustomAttributeImpl.class);

    xstream.alias("termAssignment", TermAssignment.class, TermAssignmentImpl.class);
    xstream.alias("labelAssignment", LabelAssignment.class, LabelAssignmentImpl.class);
    xstream.alias("assetAssignment", AssetAssignment.class, AssetAssignmentImpl.class);
    xstream.alias("assetToLabelsAssignment", AssetToLabelsAssignment.class, AssetToLabelsAssignmentImpl.class);

    // TermImpl.modifier is written and read as an isModifier element, and PrincipalImpl.steward as
    // isSteward.
    xstream.aliasField("isModifier", TermImpl.class, "modifier");
    xstream.aliasField("isSteward", PrincipalImpl.class, "steward");

    xstream.alias("validValue", CustomAttributeImpl.Value.class);
    // The value field becomes an attribute, giving <validValue value="..."/> rather than a nested
    // value element.
    xstream.useAttributeFor(CustomAttributeImpl.Value.class, "value");

    // Search Inputs and Search Results

    xstream.alias("searchResultItem", SearchResultItemImpl.class);
    xstream.alias("bgaSearchResultItem", BGASearchResultItemImpl.class);
    xstream.alias("field", FieldValue.class);
    // With both fields as attributes a FieldValue is written as <field name="..." value="..."/>.
    xstream.useAttributeFor(FieldValue.class, "name");
    xstream.useAttributeFor(FieldValue.class, "value");
    
    xstream.alias("autocompleteResultItem", AutocompleteResultItemImpl.class);

    // Search Inputs aliases

    xstream.alias("searchInput", SearchResult.SearchInput.class, SearchResultImpl.SearchInputImpl.class);
    xstream.alias("bgaSearchInput", BGASearchResult.BGASearchInput.class,BGASearchResultImpl.BGASearchInputImpl.class);
    xstream.alias("autocompleteInput", AutocompleteResult.AutocompleteInput.class,AutocompleteResultImpl.AutocompleteInputImpl.class);
    // Plain String values are written as "value" elements
    xstream.alias("value", String.class);

    xstream.alias("note", NoteImpl.class);
    
    // Pagination and paging

    xstream.alias("pagination", Pagination.class, PaginationImpl.class);
    xstream.alias("paging", Paging.class, PagingImpl.class);
    xstream.alias("condition", ConditionImpl.class);

    // -- data field analysis

    xstream.alias("dataFieldAnalysis", DataFieldAnalysis.class, DataFieldAnalysisImpl.class);
    // The list items go straight under dataFieldAnalysis, with no validValueDefinitions wrapper
    // element around them.
    xstream.addImplicitCollection(DataFieldAnalysisImpl.class, "validValueDefinitions");
    xstream.alias("validValueDefinition", ValidValueDefinition.class, ValidValueDefinitionImpl.class);

    // Implementations

    xstream.alias("user", UserImpl.class);
    xstream.alias("userGroup", UserGroupImpl.class);
    xstream.alias("asset", Asset.class, AssetImpl.class);
    xstream.alias("externalAsset", ExternalAssetImpl.class);

// *********************************************
// Omitting of certain fields from serialization
// *********************************************

    xstream.omitField(BaseObjectImpl.class, "objectType");
    xstream.omitField(BaseObjectImpl.class, "state");
    // The inflated flag of every ResourceArray is likewise kept out of the XML.
    xstream.omitField(ResourceArray.class, "inflated");

    xstream.omitField(CustomAttributeImpl.class, "attributeType");
    // Fields mask is omitted from autocomplete items
    xstream.omitField(AutocompleteResultItemImpl.class, "fieldsMask");

// *********************************************
// Implicit collections
// *********************************************
    
    xstream.addImplicitCollection(ResourceArray.class, "objects");
    // An object reached twice is written out in full each time instead of as a reference, and a
    // cyclic object graph makes marshalling fail.
    xstream.setMode(XStream.NO_REFERENCES);

// *********************************************
// Date converter
// *********************************************

    xstream.registerConverter(new DateConverter("yyyy-MM-dd HH:mm:ss z", new String[] { "yyyy-MM-dd HH:mm:ss z" }));

// *********************************************
// XStream default implementations
// *********************************************

    xstream.addDefaultImplementation(LinkedList.class, List.class);

  }

}
