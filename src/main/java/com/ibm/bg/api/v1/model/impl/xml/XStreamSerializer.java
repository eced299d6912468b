/*
 * Converts glossary resources to and from XML with one configured XStream instance. init builds
 * three parallel tables over the same 13 top-level classes: class2xsd names each root's schema
 * file, a QNameMap gives each root element its namespaced name, and a TopLevelConverter per class
 * adds the schema attributes on writing. toXML runs the resource's preSerialization before
 * writing, and fromXML runs postDeserialization after reading. The constructor flag decides
 * whether objects carry uri or rid in the XML.
 */
package com.ibm.bg.api.v1.model.impl.xml;

import com.ibm.bg.api.v1.model.Asset;
import com.ibm.bg.api.v1.model.AutocompleteResult;
import com.ibm.bg.api.v1.model.BGASearchResult;
import com.ibm.bg.api.v1.model.Category;
import com.ibm.bg.api.v1.model.Pagination;
import com.ibm.bg.api.v1.model.SearchResult;
import com.ibm.bg.api.v1.model.Term;
import com.ibm.bg.api.v1.model.User;
import com.ibm.bg.api.v1.model.UserGroup;
import com.ibm.bg.api.v1.model.impl.AllCustomAttributesArray;
import com.ibm.bg.api.v1.model.impl.AllStewardsArray;
import com.ibm.bg.api.v1.model.impl.AssetArray;
import com.ibm.bg.api.v1.model.impl.AssetImpl;
import com.ibm.bg.api.v1.model.impl.AutocompleteResultImpl;
import com.ibm.bg.api.v1.model.impl.AutocompleteResultItemImpl;
import com.ibm.bg.api.v1.model.impl.BGASearchResultImpl;
import com.ibm.bg.api.v1.model.impl.BGASearchResultItemImpl;
import com.ibm.bg.api.v1.model.impl.BaseObjectImpl;
import com.ibm.bg.api.v1.model.impl.CategoryArray;
import com.ibm.bg.api.v1.model.impl.CategoryImpl;
import com.ibm.bg.api.v1.model.impl.CustomAttributeArray;
import com.ibm.bg.api.v1.model.impl.CustomAttributeImpl;
import com.ibm.bg.api.v1.model.impl.CustomAttributeValue;
import com.ibm.bg.api.v1.model.impl.DummySteward;
import com.ibm.bg.api.v1.model.impl.ErrorResourceImpl;
import com.ibm.bg.api.v1.model.impl.FieldValue;
import com.ibm.bg.api.v1.model.impl.GlossaryImpl;
import com.ibm.bg.api.v1.model.impl.NoteImpl;
import com.ibm.bg.api.v1.model.impl.PaginationImpl;
import com.ibm.bg.api.v1.model.impl.PrincipalImpl;
import com.ibm.bg.api.v1.model.impl.Resource;
import com.ibm.bg.api.v1.model.impl.ResourceArray;
import com.ibm.bg.api.v1.model.impl.SearchResultImpl;
import com.ibm.bg.api.v1.model.impl.SearchResultItemImpl;
import com.ibm.bg.api.v1.model.impl.TermArray;
import com.ibm.bg.api.v1.model.impl.TermImpl;
import com.ibm.bg.api.v1.model.impl.UserArray;
import com.ibm.bg.api.v1.model.impl.UserGroupArray;
import com.ibm.bg.api.v1.model.impl.UserGroupImpl;
import com.ibm.bg.api.v1.model.impl.UserImpl;
import com.ibm.bg.api.v1.utils.GlossaryAPIResourceUtils;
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

@SuppressWarnings( { "unchecked", "unused" })
public class XStreamSerializer {
	
	// Namespace of every root element registered in init.
	public static final String	BGRESTAPI_NAMESPACE	= "http://www.ibm.com/is/bg/rest";

	protected XStream	xstream;
	// True leaves BaseObjectImpl.rid out of the XML and false leaves out uri. The flag is only
	// read in init, so changing it later has no effect until init runs again.
	protected boolean	useUriInsteadOfRid;
	// Maps each top-level class to the schema file named in its xsi:schemaLocation. The getter
	// returns this live map, so changes made through it alter later output.
	protected Map<Class, String> class2xsd = null;
	
	public Map<Class, String> getClass2XsdMap( ) {
		return class2xsd;
	}
	
	public XStreamSerializer() {
		this.init(true);
	}
	
	public XStreamSerializer(boolean useUriInsteadOfRid) {
		this.init(useUriInsteadOfRid);
	}
	
	// preSerialization runs on the caller's own object before writing, so any changes it makes
	// stay after the call, such as TermImpl's null flags becoming FALSE.
	public String toXML(Resource resource) {
		resource.preSerialization();
		return xstream.toXML(resource);
	}

	// The root element must map to a Resource or the cast throws ClassCastException.
	// postDeserialization then cleans up the object that was read, for example by dropping term
	// links without a rid.
	public Resource fromXML(String xml) {
		Resource r = (Resource)xstream.fromXML(xml);
		r.postDeserialization();
		return r;
	}
	// Reflection converter for a single root class. It adds the schema attributes and then writes
	// the fields as usual. As an inner class, it reads the enclosing serializer's class2xsd.
	public class TopLevelConverter extends AbstractReflectionConverter {

		private Class topLevelClass;
		
		/**
		 * TopLevelConverter Constructor.
		 * @param mapper
		 * @param reflectionProvider
		 * @param topLevelClass the only class this converter handles
		 */
		public TopLevelConverter(Mapper mapper, ReflectionProvider reflectionProvider, Class topLevelClass) {
			super(mapper, reflectionProvider);
			this.topLevelClass = topLevelClass;
		}

		/**
		 * Matches the exact class only, so this converter does not accept a subclass of
		 * topLevelClass.
		 */
		public boolean canConvert(Class clazz) {
			return this.topLevelClass.equals(clazz);
		}
		
		@Override
		public void marshal(Object obj, HierarchicalStreamWriter writer, MarshallingContext context) {
			writer.addAttribute("xmlns:xsi", "http://www.w3.org/2001/XMLSchema-instance");
			// The location is the resource URI for "xsd", a slash, and the file name from
			// class2xsd. For a TermArray it ends in /termResource.xsd.
			writer.addAttribute("xsi:schemaLocation", GlossaryAPIResourceUtils.getResourceURI("xsd")+"/"+class2xsd.get(obj.getClass()));
			super.marshal(obj, writer, context);
		}
		
	}
	// Each call replaces the XStream instance, the schema map and all converters, so settings made
	// earlier on the old instance are lost. Aliases and omitted fields are defined before the
	// converters are registered, and the rid/uri choice is applied last.
	public void init(boolean useUriInsteadOfRid) {
		this.useUriInsteadOfRid = useUriInsteadOfRid;
		this.class2xsd = new HashMap<Class, String>( );
		this.class2xsd.put(GlossaryImpl.class, "glossaryResource.xsd");
		this.class2xsd.put(CategoryArray.class, "categoryResource.xsd");
		this.class2xsd.put(TermArray.class, "termResource.xsd");
		this.class2xsd.put(CustomAttributeArray.class, "customAttributeResource.xsd");
		this.class2xsd.put(AllCustomAttributesArray.class, "allCustomAttributesResource.xsd");
		this.class2xsd.put(UserArray.class, "userResource.xsd");
		this.class2xsd.put(UserGroupArray.class, "userGroupResource.xsd");
		this.class2xsd.put(AssetArray.class, "assetResource.xsd");
		this.class2xsd.put(AllStewardsArray.class, "allStewardsResource.xsd");
		this.class2xsd.put(SearchResultImpl.class, "searchResource.xsd");
		this.class2xsd.put(AutocompleteResultImpl.class, "autocompleteResource.xsd");
		this.class2xsd.put(BGASearchResultImpl.class, "bgaSearchResource.xsd");
		this.class2xsd.put(ErrorResourceImpl.class, "errorResource.xsd");
		
		// Element names resolved through this map are read back into the same classes. A new root
		// type needs entries here, in class2xsd and in registerConverters.
		QNameMap nsm = new QNameMap();
		nsm.registerMapping(new QName(BGRESTAPI_NAMESPACE, "glossaryResource"), GlossaryImpl.class);
		nsm.registerMapping(new QName(BGRESTAPI_NAMESPACE, "categoryResource"), CategoryArray.class);
		nsm.registerMapping(new QName(BGRESTAPI_NAMESPACE, "termResource"), TermArray.class);
		nsm.registerMapping(new QName(BGRESTAPI_NAMESPACE, "customAttributeResource"), CustomAttributeArray.class);
		nsm.registerMapping(new QName(BGRESTAPI_NAMESPACE, "allCustomAttributesResource"), AllCustomAttributesArray.class);
		nsm.registerMapping(new QName(BGRESTAPI_NAMESPACE, "userResource"), UserArray.class);
		nsm.registerMapping(new QName(BGRESTAPI_NAMESPACE, "userGroupResource"), UserGroupArray.class);
		nsm.registerMapping(new QName(BGRESTAPI_NAMESPACE, "assetResource"), AssetArray.class);
		nsm.registerMapping(new QName(BGRESTAPI_NAMESPACE, "allStewardsResource"), AllStewardsArray.class);
		nsm.registerMapping(new QName(BGRESTAPI_NAMESPACE, "searchResource"), SearchResultImpl.class);
		nsm.registerMapping(new QName(BGRESTAPI_NAMESPACE, "autocompleteResource"), AutocompleteResultImpl.class);
		nsm.registerMapping(new QName(BGRESTAPI_NAMESPACE, "bgaSearchResource"), BGASearchResultImpl.class);
		nsm.registerMapping(new QName(BGRESTAPI_NAMESPACE, "errorResource"), ErrorResourceImpl.class);

		// The default field order (superclass fields first, then declaration order) is also the one
		// that lets fromXML find inherited fields such as the implicit list of ResourceArray.
		xstream = new XStream(new PureJavaReflectionProvider(new FieldDictionary()), new StaxDriver(nsm));	
		// Turns on XStream's type permission checks, then allows every type under the model
		// package and its subpackages. Any other type not allowed by the library defaults is
		// refused when reading.
		XStream.setupDefaultSecurity(xstream);
		xstream.allowTypesByWildcard(new String[] { "com.ibm.bg.api.v1.model.**" });
		this.defineAliasingAndOmiting();
		Mapper mapper = xstream.getMapper();
		ReflectionProvider rp = new PureJavaReflectionProvider(new FieldDictionary());
		this.registerConverters(mapper, rp);
		// With the flag set, rid is dropped and uri is written; otherwise the reverse. Either way
		// only one of the two identifier fields of BaseObjectImpl appears.
		if (this.useUriInsteadOfRid )
			xstream.omitField(BaseObjectImpl.class, "rid");
		else
			xstream.omitField(BaseObjectImpl.class, "uri");
		
	}
	// One converter per root class. The set must stay in step with class2xsd, because marshal
	// looks up the schema file there.
	protected void registerConverters(Mapper mapper, ReflectionProvider rp) {
		
		xstream.registerConverter(new TopLevelConverter(mapper, rp, GlossaryImpl.class));
		xstream.registerConverter(new TopLevelConverter(mapper, rp, CategoryArray.class));
		xstream.registerConverter(new TopLevelConverter(mapper, rp, TermArray.class));
		xstream.registerConverter(new TopLevelConverter(mapper, rp, CustomAttributeArray.class));
		xstream.registerConverter(new TopLevelConverter(mapper, rp, AllCustomAttributesArray.class));
		xstream.registerConverter(new TopLevelConverter(mapper, rp, UserArray.class));
		xstream.registerConverter(new TopLevelConverter(mapper, rp, UserGroupArray.class));
		xstream.registerConverter(new TopLevelConverter(mapper, rp, AssetArray.class));
		xstream.registerConverter(new TopLevelConverter(mapper, rp, AllStewardsArray.class));
		xstream.registerConverter(new TopLevelConverter(mapper, rp, SearchResultImpl.class));
		xstream.registerConverter(new TopLevelConverter(mapper, rp, AutocompleteResultImpl.class));
		xstream.registerConverter(new TopLevelConverter(mapper, rp, BGASearchResultImpl.class));
		xstream.registerConverter(new TopLevelConverter(mapper, rp, ErrorResourceImpl.class));
		
	}
	// The three-argument aliases name an interface and its implementation, so fields typed with
	// the interface are written with the short name and read back as the implementation class.
	protected void defineAliasingAndOmiting() {
		xstream.alias("category", Category.class, CategoryImpl.class);
		xstream.alias("term", Term.class, TermImpl.class);
		xstream.alias("user", User.class, UserImpl.class);
		xstream.alias("userGroup", UserGroup.class, UserGroupImpl.class);
		xstream.alias("", DummySteward.class);
		xstream.alias("customAttributeValue", CustomAttributeValue.class);
		xstream.alias("customAttribute", CustomAttributeImpl.class);
		// Here the element names differ from the Java field names: TermImpl.modifier is written as
		// isModifier and PrincipalImpl.steward as isSteward.
		xstream.aliasField("isModifier", TermImpl.class, "modifier");
		xstream.aliasField("isSteward", PrincipalImpl.class, "steward");
		xstream.alias("validValue", CustomAttributeImpl.Value.class);
		// Value.value becomes an attribute of validValue instead of a child element.
		xstream.useAttributeFor(CustomAttributeImpl.Value.class, "value");
		xstream.alias("searchResultItem", SearchResultItemImpl.class);
		xstream.alias("bgaSearchResultItem", BGASearchResultItemImpl.class);
		xstream.alias("field", FieldValue.class);
		// Both members of FieldValue are attributes, so each pair appears as one field element
		// carrying name and value attributes.
		xstream.useAttributeFor(FieldValue.class, "name");
		xstream.useAttributeFor(FieldValue.class, "value");
		xstream.alias("autocompleteResultItem", AutocompleteResultItemImpl.class);
		xstream.alias("searchInput", SearchResult.SearchInput.class, SearchResultImpl.SearchInputImpl.class);
		xstream.alias("bgaSearchInput", BGASearchResult.BGASearchInput.class, BGASearchResultImpl.BGASearchInputImpl.class);
		xstream.alias("autocompleteInput", AutocompleteResult.AutocompleteInput.class, AutocompleteResultImpl.AutocompleteInputImpl.class);
		xstream.alias("value", String.class);
		xstream.alias("note", NoteImpl.class);
		xstream.alias("pagination", Pagination.class, PaginationImpl.class);
		xstream.alias("user", UserImpl.class);
		xstream.alias("userGroup", UserGroupImpl.class);
		xstream.alias("asset", Asset.class, AssetImpl.class);

		// Internal bookkeeping fields that are never written and are not filled from the XML.
		xstream.omitField(BaseObjectImpl.class, "objectType");
		xstream.omitField(BaseObjectImpl.class, "state");
		xstream.omitField(ResourceArray.class, "inflated");
		xstream.omitField(CustomAttributeImpl.class, "attributeType");
		xstream.omitField(AutocompleteResultItemImpl.class, "fieldsMask");

		
		// Items of ResourceArray.objects appear directly under the root element, with no wrapping
		// list element.
		xstream.addImplicitCollection(ResourceArray.class, "objects");	
		// no references between objects
		xstream.setMode(XStream.NO_REFERENCES); 
		
		// Dates are written and parsed with one pattern: year-month-day, 24-hour time with
		// seconds, then the time zone.
		xstream.registerConverter(new DateConverter("yyyy-MM-dd HH:mm:ss z", new String[]{"yyyy-MM-dd HH:mm:ss z"}));
		// List fields holding a LinkedList are written without a class attribute, and List fields
		// without one are read back as LinkedList.
		xstream.addDefaultImplementation(LinkedList.class, List.class);
	}


}
