/*
 * Converts glossary API resources to and from XML with one configured XStream instance. init
 * builds all of it: a class-to-schema map, a namespace map that puts each top-level element name
 * in the API namespace and binds it to a model class, an XStream over a StAX driver using that
 * map, element and field aliases, omitted fields, and a TopLevelConverter for each response root
 * class. toXML runs the resource's preSerialization hook before writing, and fromXML runs
 * postDeserialization after reading. The constructor flag decides whether objects are written with
 * their rid field or their uri field.
 */
package com.ibm.bg.api.v2.model.impl.xml;

import com.ibm.bg.api.v2.model.Asset;
import com.ibm.bg.api.v2.model.AssetAssignment;
import com.ibm.bg.api.v2.model.AutocompleteResult;
import com.ibm.bg.api.v2.model.BGASearchResult;
import com.ibm.bg.api.v2.model.Category;
import com.ibm.bg.api.v2.model.Pagination;
import com.ibm.bg.api.v2.model.SearchResult;
import com.ibm.bg.api.v2.model.Term;
import com.ibm.bg.api.v2.model.TermAssignment;
import com.ibm.bg.api.v2.model.User;
import com.ibm.bg.api.v2.model.UserGroup;
import com.ibm.bg.api.v2.model.impl.AllCustomAttributesArray;
import com.ibm.bg.api.v2.model.impl.AllStewardsArray;
import com.ibm.bg.api.v2.model.impl.AssetArray;
import com.ibm.bg.api.v2.model.impl.AssetAssignmentImpl;
import com.ibm.bg.api.v2.model.impl.AssetImpl;
import com.ibm.bg.api.v2.model.impl.AutocompleteResultImpl;
import com.ibm.bg.api.v2.model.impl.AutocompleteResultItemImpl;
import com.ibm.bg.api.v2.model.impl.BGASearchResultImpl;
import com.ibm.bg.api.v2.model.impl.BGASearchResultItemImpl;
import com.ibm.bg.api.v2.model.impl.BaseObjectImpl;
import com.ibm.bg.api.v2.model.impl.CategoryArray;
import com.ibm.bg.api.v2.model.impl.CategoryImpl;
import com.ibm.bg.api.v2.model.impl.CustomAttributeArray;
import com.ibm.bg.api.v2.model.impl.CustomAttributeImpl;
import com.ibm.bg.api.v2.model.impl.CustomAttributeValue;
import com.ibm.bg.api.v2.model.impl.DummySteward;
import com.ibm.bg.api.v2.model.impl.ErrorResourceImpl;
import com.ibm.bg.api.v2.model.impl.ExternalAssetImpl;
import com.ibm.bg.api.v2.model.impl.FieldValue;
import com.ibm.bg.api.v2.model.impl.GlossaryImpl;
import com.ibm.bg.api.v2.model.impl.NoteImpl;
import com.ibm.bg.api.v2.model.impl.PaginationImpl;
import com.ibm.bg.api.v2.model.impl.PrincipalImpl;
import com.ibm.bg.api.v2.model.impl.Resource;
import com.ibm.bg.api.v2.model.impl.ResourceArray;
import com.ibm.bg.api.v2.model.impl.SaveAssignmentsRequestImpl;
import com.ibm.bg.api.v2.model.impl.SearchResultImpl;
import com.ibm.bg.api.v2.model.impl.SearchResultItemImpl;
import com.ibm.bg.api.v2.model.impl.TermArray;
import com.ibm.bg.api.v2.model.impl.TermAssignmentImpl;
import com.ibm.bg.api.v2.model.impl.TermImpl;
import com.ibm.bg.api.v2.model.impl.UploadAssignmentsRequestImpl;
import com.ibm.bg.api.v2.model.impl.UserArray;
import com.ibm.bg.api.v2.model.impl.UserGroupArray;
import com.ibm.bg.api.v2.model.impl.UserGroupImpl;
import com.ibm.bg.api.v2.model.impl.UserImpl;
import com.ibm.bg.api.v2.model.impl.UserRolesImpl;
import com.ibm.bg.api.v2.utils.GlossaryAPIResourceUtils;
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
 * Serialize BG resources to XML using XStream.
 *
 */
public class XStreamSerializer {
	/**
	 * Namespace of every top-level element registered in the QNameMap built by init.
	 */
	public static final String BGRESTAPI_NAMESPACE = "http://www.ibm.com/is/bg/rest"; //$NON-NLS-1$

	/**
	 * Built once in init, and both toXML and fromXML go through it.
	 */
	protected XStream xstream;

	/**
	 * When true, rid is dropped from BaseObjectImpl output and uri is kept. When false, the
	 * reverse applies.
	 */
	protected boolean useUriInsteadOfRid;
	
/**
 * class2xsd map used for marshalling.
 */
	protected Map<Class,String> class2xsd;
	
	/**
	 * Returns the live map, not a copy, so a caller's changes affect later schemaLocation values.
	 */
	public Map<Class, String> getClass2XsdMap() {
		return class2xsd;
	}
	
	
	/**
	 * Defaults to writing uri and omitting rid.
	 */
	public XStreamSerializer() {
		init(true);
	}
	
	public XStreamSerializer(boolean useUriInsteadOfRid) {
		init(useUriInsteadOfRid);
	}


	/**
	 * Serialize a BG resource to XML.
	 */
	public String toXML(Resource resource) {
		// The hook runs on the resource itself before writing, so it may change fields of the
		// caller's object.
		resource.preSerialization();
		return xstream.toXML(resource);
	}

	/**
	 * Deserialize an XML representation of a BG resource.
	 */
	public Resource fromXML(String xml) {
		// The cast throws ClassCastException if the root maps to a type that is not a Resource.
		// postDeserialization runs only after a successful cast.
		Resource r = (Resource) xstream.fromXML(xml);
		r.postDeserialization();
		return r;
	}
	
	/**
	 * Custom converter that adds to output of a top-level element a set of 
	 * predefined attributes.  
	 */
	public class TopLevelConverter extends AbstractReflectionConverter {
		/**
		 * canConvert matches this exact class only, so subclasses are not handled by this
		 * converter.
		 */
		private Class topLevelClass;
		
		public TopLevelConverter(Mapper mapper, ReflectionProvider reflectionProvider, Class topLevelClass) {
			super(mapper, reflectionProvider);
			this.topLevelClass = topLevelClass;
		}

		public boolean canConvert(Class clazz) {
			return topLevelClass.equals(clazz);
		}
		
		/**
		 * Add root element's attributes and marshal using the superclass.
		 */
		@Override
		public void marshal(Object obj, HierarchicalStreamWriter writer, MarshallingContext context) {
			// Attributes must be added before super.marshal writes child elements, because
			// attributes belong to the opening tag. schemaLocation is the xsd resource URI, a
			// slash, and the file name from class2xsd; for GlossaryImpl this ends in
			// /glossaryResource.xsd.
			writer.addAttribute("version", String.valueOf(GlossaryAPIResourceUtils.API_VERSION)); //$NON-NLS-1$
			writer.addAttribute("xmlns:xsi", "http://www.w3.org/2001/XMLSchema-instance");		 //$NON-NLS-1$
			writer.addAttribute("xsi:schemaLocation",GlossaryAPIResourceUtils.getResourceURI("xsd") +   //$NON-NLS-1$ //$NON-NLS-2$
					"/" +  //$NON-NLS-1$
					class2xsd.get(obj.getClass()));
			super.marshal(obj, writer, context);
		}
	}
	
	
	public void init(boolean useUriInsteadOfRid){
		this.useUriInsteadOfRid = useUriInsteadOfRid;
		
		// Gives the schema file name for each root class, read by TopLevelConverter for
		// schemaLocation. UploadAssignmentsRequestImpl and SaveAssignmentsRequestImpl have entries
		// here but no TopLevelConverter in registerConverters, so no code in this class reads
		// their entries.
		class2xsd = new HashMap<Class,String>();
		class2xsd.put(GlossaryImpl.class,"glossaryResource.xsd"); //$NON-NLS-1$
		class2xsd.put(CategoryArray.class,"categoryResource.xsd"); //$NON-NLS-1$
		class2xsd.put(TermArray.class,"termResource.xsd"); //$NON-NLS-1$
		class2xsd.put(CustomAttributeArray.class,"customAttributeResource.xsd"); //$NON-NLS-1$
		class2xsd.put(AllCustomAttributesArray.class,"allCustomAttributesResource.xsd"); //$NON-NLS-1$
		class2xsd.put(UserArray.class,"userResource.xsd"); //$NON-NLS-1$
		class2xsd.put(UserGroupArray.class,"userGroupResource.xsd"); //$NON-NLS-1$
		class2xsd.put(AssetArray.class,"assetResource.xsd"); //$NON-NLS-1$
		class2xsd.put(AllStewardsArray.class,"allStewardsResource.xsd"); //$NON-NLS-1$
		class2xsd.put(SearchResultImpl.class,"searchResource.xsd"); //$NON-NLS-1$
		class2xsd.put(AutocompleteResultImpl.class,"autocompleteResource.xsd"); //$NON-NLS-1$
		class2xsd.put(BGASearchResultImpl.class,"bgaSearchResource.xsd"); //$NON-NLS-1$
		class2xsd.put(ErrorResourceImpl.class,"errorResource.xsd"); //$NON-NLS-1$
		class2xsd.put(UploadAssignmentsRequestImpl.class,"uploadAssignmentsRequest.xsd"); //$NON-NLS-1$
		class2xsd.put(SaveAssignmentsRequestImpl.class,"saveAssignmentsRequest.xsd"); //$NON-NLS-1$
		
		// create a query name map which used to specify the namespace for top level elements
        QNameMap nsm = new QNameMap();
        // Each root element name is qualified with the API namespace and bound to its class.
        // Reading therefore maps glossaryResource to GlossaryImpl, and writing emits the namespace
        // on the root. UserRolesImpl has a mapping here but no class2xsd entry.
        nsm.registerMapping(new QName(BGRESTAPI_NAMESPACE, "glossaryResource"), GlossaryImpl.class); //$NON-NLS-1$
        nsm.registerMapping(new QName(BGRESTAPI_NAMESPACE, "categoryResource"), CategoryArray.class); //$NON-NLS-1$
        nsm.registerMapping(new QName(BGRESTAPI_NAMESPACE, "termResource"), TermArray.class); //$NON-NLS-1$
        nsm.registerMapping(new QName(BGRESTAPI_NAMESPACE, "customAttributeResource"), CustomAttributeArray.class); //$NON-NLS-1$
        nsm.registerMapping(new QName(BGRESTAPI_NAMESPACE, "allCustomAttributesResource"), AllCustomAttributesArray.class); //$NON-NLS-1$
        nsm.registerMapping(new QName(BGRESTAPI_NAMESPACE, "userResource"), UserArray.class); //$NON-NLS-1$
        nsm.registerMapping(new QName(BGRESTAPI_NAMESPACE, "userGroupResource"), UserGroupArray.class); //$NON-NLS-1$
        nsm.registerMapping(new QName(BGRESTAPI_NAMESPACE, "assetResource"), AssetArray.class); //$NON-NLS-1$
        nsm.registerMapping(new QName(BGRESTAPI_NAMESPACE, "allStewardsResource"), AllStewardsArray.class); //$NON-NLS-1$
        nsm.registerMapping(new QName(BGRESTAPI_NAMESPACE, "searchResource"), SearchResultImpl.class); //$NON-NLS-1$
        nsm.registerMapping(new QName(BGRESTAPI_NAMESPACE, "autocompleteResource"), AutocompleteResultImpl.class); //$NON-NLS-1$
        nsm.registerMapping(new QName(BGRESTAPI_NAMESPACE, "bgaSearchResource"), BGASearchResultImpl.class); //$NON-NLS-1$
        nsm.registerMapping(new QName(BGRESTAPI_NAMESPACE, "errorResource"), ErrorResourceImpl.class); //$NON-NLS-1$
        nsm.registerMapping(new QName(BGRESTAPI_NAMESPACE, "uploadAssignmentsRequest"), UploadAssignmentsRequestImpl.class); //$NON-NLS-1$
        nsm.registerMapping(new QName(BGRESTAPI_NAMESPACE, "saveAssignmentsRequest"), SaveAssignmentsRequestImpl.class); //$NON-NLS-1$
        nsm.registerMapping(new QName(BGRESTAPI_NAMESPACE, "userRoleResource"), UserRolesImpl.class); //$NON-NLS-1$

		// Pure Java reflection is used instead of XStream's default provider. StaxDriver is given
		// the namespace map, so the QNames above apply to both reading and writing.
		xstream = new XStream(new PureJavaReflectionProvider(new FieldDictionary()),	new StaxDriver(nsm));
		// Requests are read into the model classes of this API only
		xstream.allowTypesByWildcard(new String[] { "com.ibm.bg.api.v2.model.**" });
		
		// Aliases and omissions are set before the mapper is fetched and the converters are built
		// on it.
		defineAliasingAndOmiting();
		Mapper mapper = xstream.getMapper();
		// A second reflection provider, separate from the one inside XStream, is handed to every
		// TopLevelConverter.
		ReflectionProvider rp = new PureJavaReflectionProvider(new FieldDictionary());

		registerConverters(mapper, rp);
		
		// Exactly one of rid and uri is left in BaseObjectImpl output, chosen by the flag.
		if (useUriInsteadOfRid)
			xstream.omitField(BaseObjectImpl.class,"rid");
		else
			xstream.omitField(BaseObjectImpl.class,"uri");
		
	}

	/**
	 * Registers a root converter for thirteen response classes. It is protected, so a subclass can
	 * override it to change that set.
	 */
	protected void registerConverters(Mapper mapper, ReflectionProvider rp) {
		xstream.registerConverter(new TopLevelConverter(mapper,rp,GlossaryImpl.class));
		xstream.registerConverter(new TopLevelConverter(mapper,rp,CategoryArray.class));
		xstream.registerConverter(new TopLevelConverter(mapper,rp,TermArray.class));
		xstream.registerConverter(new TopLevelConverter(mapper,rp,CustomAttributeArray.class));
		xstream.registerConverter(new TopLevelConverter(mapper,rp,AllCustomAttributesArray.class));
		xstream.registerConverter(new TopLevelConverter(mapper,rp,UserArray.class));
		xstream.registerConverter(new TopLevelConverter(mapper,rp,UserGroupArray.class));
		xstream.registerConverter(new TopLevelConverter(mapper,rp,AssetArray.class));
		xstream.registerConverter(new TopLevelConverter(mapper,rp,AllStewardsArray.class));
		xstream.registerConverter(new TopLevelConverter(mapper,rp,SearchResultImpl.class));
		xstream.registerConverter(new TopLevelConverter(mapper,rp,AutocompleteResultImpl.class));
		xstream.registerConverter(new TopLevelConverter(mapper,rp,BGASearchResultImpl.class));
		xstream.registerConverter(new TopLevelConverter(mapper,rp,ErrorResourceImpl.class));
	}

	protected void defineAliasingAndOmiting() {
		// The three-argument alias maps the element name to the interface and names the class to
		// instantiate when reading. For example, a category element in a field typed Category is
		// read as CategoryImpl.
		xstream.alias("category", Category.class, CategoryImpl.class); //$NON-NLS-1$
		xstream.alias("term", Term.class, TermImpl.class); //$NON-NLS-1$
		xstream.alias("user", User.class, UserImpl.class); //$NON-NLS-1$
		xstream.alias("userGroup", UserGroup.class, UserGroupImpl.class); //$NON-NLS-1$
		xstream.alias("", DummySteward.class); //$NON-NLS-1$
		xstream.alias("customAttributeValue", CustomAttributeValue.class); //$NON-NLS-1$
		xstream.alias("customAttribute", CustomAttributeImpl.class); //$NON-NLS-1$
		xstream.alias("termAssignment", TermAssignment.class, TermAssignmentImpl.class); //$NON-NLS-1$
		xstream.alias("assetAssignment", AssetAssignment.class, AssetAssignmentImpl.class); //$NON-NLS-1$
		// The Java field modifier is written and read as isModifier, and steward likewise becomes
		// isSteward for every PrincipalImpl subclass.
		xstream.aliasField("isModifier", TermImpl.class, "modifier"); //$NON-NLS-1$
		xstream.aliasField("isSteward", PrincipalImpl.class, "steward"); //$NON-NLS-1$
		
		// Attribute "value" in inner class "Value" of CustomAttributeImpl must be serialized as XML attribute.
		xstream.alias("validValue", CustomAttributeImpl.Value.class); //$NON-NLS-1$
		xstream.useAttributeFor(CustomAttributeImpl.Value.class, "value"); //$NON-NLS-1$

		xstream.alias("searchResultItem", SearchResultItemImpl.class); //$NON-NLS-1$
		xstream.alias("bgaSearchResultItem", BGASearchResultItemImpl.class); //$NON-NLS-1$
		xstream.alias("field", FieldValue.class); //$NON-NLS-1$
		// Both name and value become attributes, so each FieldValue is written as a single field
		// element with two attributes and no children.
		xstream.useAttributeFor(FieldValue.class, "name"); //$NON-NLS-1$
		xstream.useAttributeFor(FieldValue.class, "value"); //$NON-NLS-1$
		xstream.alias("autocompleteResultItem", AutocompleteResultItemImpl.class); //$NON-NLS-1$
		xstream.alias("searchInput", SearchResult.SearchInput.class, SearchResultImpl.SearchInputImpl.class); //$NON-NLS-1$
		xstream.alias("bgaSearchInput", BGASearchResult.BGASearchInput.class, BGASearchResultImpl.BGASearchInputImpl.class); //$NON-NLS-1$
		xstream.alias("autocompleteInput", AutocompleteResult.AutocompleteInput.class, AutocompleteResultImpl.AutocompleteInputImpl.class); //$NON-NLS-1$
		// Plain String entries, such as those inside lists, are written as value elements.
		xstream.alias("value", String.class); //$NON-NLS-1$
		
		xstream.alias("note", NoteImpl.class); //$NON-NLS-1$
		xstream.alias("pagination", Pagination.class, PaginationImpl.class); //$NON-NLS-1$
		xstream.alias("user", UserImpl.class); //$NON-NLS-1$
		xstream.alias("userGroup", UserGroupImpl.class); //$NON-NLS-1$
		xstream.alias("asset", Asset.class, AssetImpl.class); //$NON-NLS-1$
		xstream.alias("externalAsset", ExternalAssetImpl.class); //$NON-NLS-1$
		
		// These fields are never written and are ignored on reading, so after reading they keep
		// their in-memory defaults.
		xstream.omitField(BaseObjectImpl.class, "objectType"); //$NON-NLS-1$
		xstream.omitField(BaseObjectImpl.class, "state"); //$NON-NLS-1$
		xstream.omitField(ResourceArray.class, "inflated"); //$NON-NLS-1$
		xstream.omitField(CustomAttributeImpl.class, "attributeType"); //$NON-NLS-1$
		
		xstream.omitField(AutocompleteResultItemImpl.class, "fieldsMask"); //$NON-NLS-1$
		
		// Items of the objects list are written as direct children of the array element, with no
		// wrapping objects element, and are read back the same way.
		xstream.addImplicitCollection(ResourceArray.class, "objects"); //$NON-NLS-1$

		// With no references, an object reached twice is written out twice in full. A cycle in the
		// object graph makes writing fail.
		xstream.setMode(XStream.NO_REFERENCES);
		// One pattern is used for writing and the same single pattern for parsing: date, time to
		// the second, then a time zone name.
		xstream.registerConverter(new DateConverter("yyyy-MM-dd HH:mm:ss z", new String[] {"yyyy-MM-dd HH:mm:ss z"})); //$NON-NLS-1$ //$NON-NLS-2$
		// Fields of interface type List are deserialized as LinkedList
		xstream.addDefaultImplementation(LinkedList.class, List.class);
	}

}
