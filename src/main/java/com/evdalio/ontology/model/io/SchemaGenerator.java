package com.evdalio.ontology.model.io;

import com.evdalio.ontology.model.ContainerClass;
import com.evdalio.ontology.model.OMClass;
import com.evdalio.ontology.model.OMComplexClass;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMNameSpace;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.Ontology;
import com.evdalio.util.ExtendedException;
import com.evdalio.util.resources.CoherenceConstants;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

import org.jdom.Document;
import org.jdom.Element;
import org.jdom.Namespace;
import org.jdom.output.Format;
import org.jdom.output.XMLOutputter;

/**
 * Uses an Ontology views to generate a Schema for that ontology.
 */
public class SchemaGenerator
{


	private static final String XSD_PREFIX            =  "xsd";
	private static final String XSD_URI               =  "http://www.w3.org/2001/XMLSchema";
	private static final String XSD_ELEMENT           =  "element";
	private static final String XSD_SCHEMA            =  "schema";
	private static final String XSD_TARGET            =  "targetNamespace";
	private static final String XSD_FORM              =  "elementFormDefault";
	private static final String XSD_QUALIFIED         =  "qualified";
	private static final String XSD_IMPORT            =  "import";
	private static final String XSD_NAMESPACE         =  "namespace";
	private static final String XSD_LOCATION          =  "schemaLocation";
	private static final String XSD_NAME              =  "name";
	private static final String XSD_TYPE              =  "type";
	private static final String XSD_COMPLEXTYPE       =  "complexType";
	private static final String XSD_SEQUENCE          =  "sequence";
	private static final String XSD_CHOICE            =  "choice";
	private static final String XSD_MIN               =  "minOccurs";
	private static final String XSD_MAX               =  "maxOccurs";
	private static final String XSD_ZERO              =  "0";
	private static final String XSD_ONE               =  "1";
	private static final String XSD_UNBOUNDED         =  "unbounded";
	private static final String XSD_GROUP             =  "group";
	private static final String XSD_REF               =  "ref";
	private static final String XSD_STRING            =  "xsd:string";
	private static final String XSD_EXTENSION         =  ".xsd";


	//Namespaces
	private static final Namespace fxsd = Namespace.getNamespace(XSD_PREFIX, XSD_URI);

	private Map fFundamentalTypes = new HashMap();

	private Ontology     fOntology;
	//A list of other schemas that will need to be imported
	private List         fImportedNameSpaces;
	private boolean      fValidOnly = true;

	/**
	 * Initialise the schema maker
	 */
	public SchemaGenerator()
	{
		initFundamentalTypes();
	}

	/**
	 * @see setValidOnly(boolean)
	 */
	public boolean isValidOnly(){
		return fValidOnly;
	}

	/**
	 * Determines whether only valid concepts should be included in the
	 * ontology view.
	 * @param validOnly true if only valid concepts should be added, else
	 * false. If this is false isValid() won't be used. Defaults to true.
	 */
	public void setValidOnly(boolean validOnly){
		fValidOnly = validOnly;
	}

	/**
	 * Generates xsds for each nameSpace in the ontology view returns a Map where the keys are the nameSpaces and the values are the generated
	 * xsd Documents for that nameSpace.
	 * @param o - An ontology view whose xsd assets are to be generated.
	 */
	public Map generateXSDs(Ontology o) throws OntologySchemaException {
		// The ontology and the import list are kept in fields, so one instance builds one
		// namespace document at a time.
		fOntology = o;
		Collection namespaces = fOntology.getNameSpaceManager().getNameSpaces();
		Iterator it = namespaces.iterator();
		Map XSDs = new HashMap();
		while (it.hasNext()){
			OMNameSpace ns = (OMNameSpace) it.next();
			// Do not generate XSD for the pseudo namespace.
			if ( ns != fOntology.getRootNameSpace() ) {
				Document doc = generateNamespaceXSD(ns);
				XSDs.put(ns, doc);
			}
		}
		return XSDs;
	}

	/**
	 * Generates an XSD for the specified namespace within the ontology view assigned to this generator
	 * @param ns - The name space to generate the xsd for.
	 */
	public Document generateNamespaceXSD(OMNameSpace ns) throws OntologySchemaException {
		// Reset for each document; otherwise imports collected for an earlier namespace would be
		// added to this one.
		fImportedNameSpaces = new ArrayList();
		return createNameSpaceDocument(ns);
	}

	/**
	 * Same as generateXSDs(Ontology o).
	 */
	public Map generate(Ontology o) throws OntologySchemaException
	{
		return this.generateXSDs(o);
	}

	/**
	 * Returns true if any of the files exist anywhere in said path.
	 */
	public boolean fileExists(Map xsds, File dir)
	{
		// Checks only the file named after each key directly inside dir, not in subdirectories.
		Iterator it = xsds.keySet().iterator();
		while (it.hasNext()){
			OMNameSpace ns = (OMNameSpace) it.next();
			File xsd = new File(dir, generateFileName(ns));
			if (xsd.exists()){
				return true;
			}
		}
		return false;
	}

	/**
	 * Generates the xsd files for the name spaces described by the map. The keys of the map are the nameSpace objects of the xsd to generate.
	 * The values of the map are expected to be xsd objects.
	 * @param xsds - A map where the keys are the nameSpaces to export and the values are the xsds for those name spaces.
	 * @param rootDirectory The Directory to write the xsds to.
	 */
	public void generateToDir(Map xsds, File rootDirectory) throws OntologySchemaException
	{
		XMLOutputter outputter = new XMLOutputter();
		outputter.setFormat(Format.getPrettyFormat());
		Iterator it = xsds.keySet().iterator();
		OMNameSpace ns = null;
		while (it.hasNext()){
			try{
				ns = (OMNameSpace) it.next();
				Document doc = (Document) xsds.get(ns);
				// Any existing file of that name is overwritten. An IOException stops the loop,
				// and files already written stay on disk.
				FileOutputStream fos = new FileOutputStream(new File(rootDirectory, generateFileName(ns)));
				try{
					outputter.output(doc, fos);
				}
				finally{
					fos.close();
				}
			}
			catch (IOException ioe){
				throw new OntologySchemaException(ioe);
			}
		}
	}

	private String generateFileName(OMNameSpace ns) {
		// For example, a namespace with full name "a.b" is written as "a.b.xsd", which is the name
		// the import statements use as schemaLocation.
		return ns.getFullName() + XSD_EXTENSION;
	}

	private Document createNameSpaceDocument(OMNameSpace ns)
	{
		List classInfo;
		// The target namespace is declared without a prefix, so unprefixed type and group
		// references resolve inside this schema.
		Namespace docns = Namespace.getNamespace(ns.getFullName());
		Element root = new Element(XSD_SCHEMA, fxsd);
		root.addNamespaceDeclaration(docns);
		root.setAttribute(XSD_TARGET, ns.getFullName());
		root.setAttribute(XSD_FORM, XSD_QUALIFIED);

		//Generate the group and type definitions for this schema document
		classInfo = new ArrayList();
		// Classes are converted before the imports are written because createGroup and createType
		// fill fImportedNameSpaces as they go. XSD also requires import elements to come before
		// the other top-level declarations, which is why the class definitions are only added
		// later.
		Iterator it = ns.getClasses().iterator();
		while (it.hasNext()){
			Object o = it.next();
			OMSimpleClass cls = (OMSimpleClass)o;
			// System concepts get no group or type of their own; they map to built-in XML types.
			if (cls.isSystemConcept()){
				continue;
			}
			classInfo.add(createGroup(cls, ns));

			classInfo.add(createType(cls));
		}

		//Generate the import statements for this document

		Iterator in = fImportedNameSpaces.iterator();
		while(in.hasNext()){
			OMNameSpace next = (OMNameSpace)in.next();

			// The current namespace is also recorded by formatConceptName, so it is skipped here.
			if (next != ns){
				String namespace = next.getFullName();
				Element nse = new Element(XSD_IMPORT, fxsd);
				nse.setAttribute(XSD_NAMESPACE, namespace);
				// This relative location only resolves if every schema is written to the same
				// directory by generateToDir.
				nse.setAttribute(XSD_LOCATION, namespace + XSD_EXTENSION);
				root.addContent(nse);
				// The prefix equals the full name, which matches the "fullName:name" form that
				// formatConceptName produces.
				root.addNamespaceDeclaration(Namespace.getNamespace(namespace, namespace));
			}
		}

		//Create the namespace definition and add it to the document
		Element nsElement = convertCurrentNameSpace(ns);
		root.addContent(nsElement);

		
		//Add the group and type definitions
		Iterator ci = classInfo.iterator();
		while(ci.hasNext()){
			root.addContent((Element)ci.next());
		}

		return new Document(root);
	}

	/**
	 * Creates the top level element for this name space.
	 * @param ns The name space to convert.
	 * @return The element listing the classes of the name space.
	 */
	private Element convertCurrentNameSpace(OMNameSpace ns){
		// The root element is named after the short namespace name. It holds any number of the
		// namespace's class elements in any order, and each of them is optional.
		Element nsElement = new Element(XSD_ELEMENT, fxsd);
		nsElement.setAttribute(XSD_NAME, ns.getName());
		Element type = new Element(XSD_COMPLEXTYPE, fxsd);

		Element sequence = new Element(XSD_SEQUENCE, fxsd);
		sequence.setAttribute(XSD_MAX, "unbounded");

		Element choice = new Element(XSD_CHOICE, fxsd);

		//Add possible top level elements
		Iterator it = ns.getClasses().iterator();
		while(it.hasNext()){
			OMSimpleClass c = (OMSimpleClass)it.next();
			if (c.isSystemConcept()){
				continue;
			}
			Element cls = new Element(XSD_ELEMENT, fxsd);
			String name = c.getName();
			cls.setAttribute(XSD_NAME, name);
			// The type name equals the class name, relying on createType naming its complexType
			// the same way.
			cls.setAttribute(XSD_TYPE, name);
			cls.setAttribute(XSD_MIN, XSD_ZERO);
			choice.addContent(cls);
		}
		sequence.addContent(choice);
		type.addContent(sequence);
		nsElement.addContent(type);
		return nsElement;
	}

	/**
	 * Generates a group definition for a given superclass.
	 * @param cls The superclass to generate the definition for.
	 * @param currentNS The nameSpace to generate the definition for.
	 * @return The group element definition.
	 */
	private Element createGroup(OMSimpleClass cls, OMNameSpace currentNS){
		Element group = new Element(XSD_GROUP, fxsd);
		group.setAttribute(XSD_NAME, cls.getName());
		//Add the direct properties.
		Element sequence = new Element(XSD_SEQUENCE, fxsd);

		//Handle the superclasses
		Iterator sit = cls.getSuperclassesSortedByName().iterator();
		while (sit.hasNext()){
			OMSimpleClass sc = (OMSimpleClass)sit.next();
			if (sc.isSystemConcept()){
				continue;
			}
			sequence.addContent(convertSuperclass(sc, currentNS));
		}

		//Handle the direct properties
		Iterator pit = cls.getDirectProperties(fValidOnly).iterator();
		while (pit.hasNext()){
			OMFunction p = (OMFunction) pit.next();
			sequence.addContent(convertProperty(p, currentNS));
		}
		group.addContent(sequence);
		return group;
	}

	/**
	 * The type shares its name with the group it references. XSD keeps groups and types in
	 * separate symbol spaces, so the names do not clash.
	 */
	private Element createType(OMSimpleClass cls){
		Element type = null;
		Element group = new Element(XSD_GROUP, fxsd);
		group.setAttribute(XSD_REF, cls.getName());
		Element sequence = new Element(XSD_SEQUENCE, fxsd);
		sequence.addContent(group);
			type = new Element(XSD_COMPLEXTYPE, fxsd);
			type.addContent(sequence);
			type.setAttribute(XSD_NAME, cls.getName());
		return type;
	}

	/**
	 * Returns the name of the class, prefixed with its name space when that
	 * differs from the current one, and records the name space for import.
	 */
	private String formatConceptName(OMSimpleClass c, OMNameSpace currentNS){
		OMNameSpace ns = c.getNameSpace();
		String name =
 c.getName();
		// Compared by identity. The namespace is recorded for import even when it is the current
		// one.
		if (ns != currentNS){
			name =  ns.getFullName() + ":"  + name;
		}
		if (!fImportedNameSpaces.contains(ns)){
			fImportedNameSpaces.add(ns);
		}
		return name;
	}

	private Element convertSuperclass(OMSimpleClass superclass, OMNameSpace currentNS){
		Element groupRef = new Element(XSD_GROUP, fxsd);
		groupRef.setAttribute(XSD_REF, formatConceptName(superclass, currentNS));
		return groupRef;
	}

	/**
	 * Converts the specified property to XML.
	 */
	private Element convertProperty(OMFunction prop, OMNameSpace currentNS)
	{

		//If the target of the property is complex
		//Then the type element must contain the definition
		//Otherwise the type attribute must reference the simple type.
		Element el = new Element(XSD_ELEMENT, fxsd);
		el.setAttribute(XSD_NAME, prop.getName());

		OMClass target = prop.getTarget();
		// Complex targets get an anonymous nested complexType; simple targets reference a named
		// type.
		if (!target.isSimple())
		{
			el.addContent(convertComplexClass((OMComplexClass) target, true, currentNS));
		}else
		{
			OMSimpleClass cls = (OMSimpleClass)target;
			el.setAttribute(XSD_TYPE, getSimpleClassXMLType(cls, currentNS));
			// Properties whose target is a system concept are required; all others are optional.
			// Both kinds may occur at most once.
			if (cls.isSystemConcept()){
				el.setAttribute(XSD_MIN, XSD_ONE);
			}else{
				el.setAttribute(XSD_MIN, XSD_ZERO);
			}
			el.setAttribute(XSD_MAX, XSD_ONE);
		}
		return el;
	}

	/**
	 * Converts the class into xsd.
	 * @param c - The class to convert
	 * @param first - true if this is the top level item in the map
	 * @param min - The minimum ocurrances of the object
	 * @param max - The maximum ocurrances of the object, pass null for no limit
	 * @param currentNS The name space being converted.
	 * @return The xdelement of the converted class.
	 */
	private Element convertClass(OMClass c, boolean first, String min, String max, OMNameSpace currentNS)
	{
		if (!c.isSimple())
		{
			// With first false, a nested container yields a bare sequence inside the outer
			// sequence rather than a complexType.
			return convertComplexClass((OMComplexClass)c, first, currentNS);
		}

		OMSimpleClass sc = (OMSimpleClass)c;
		Element el = new Element(XSD_ELEMENT, fxsd);
		el.setAttribute(XSD_NAME, sc.getName());
		el.setAttribute(XSD_TYPE, getSimpleClassXMLType(sc, currentNS));
		el.setAttribute(XSD_MIN, min);
		if (max != null){
			el.setAttribute(XSD_MAX, max);
		}
		return el;
	}

	/**
	 * Converts the complexClass into xsd. Only container classes are handled.
	 * @param cls The complex class to convert
	 * @param first true to wrap the sequence in a complexType
	 * @param currentNS The name space being converted.
	 * @return The complexType element if first is true, else the sequence element.
	 */
	private Element convertComplexClass(OMComplexClass cls, boolean first, OMNameSpace currentNS)
	{
		Element sequence = new Element(XSD_SEQUENCE, fxsd);

		if (cls instanceof ContainerClass)
		{
			ContainerClass container = (ContainerClass) cls;
			OMClass innerCls = container.getImmediatelyNestedClass();
			// Items of a container may occur any number of times, including none.
			sequence.addContent(convertClass(innerCls, false, XSD_ZERO, XSD_UNBOUNDED, currentNS));
		}
		else
		{
			// Any complex class that is not a container yields an empty sequence.
			System.out.println("Unknown class!");
		}

		Element type;
		if (first)
		{	
			type = new Element(XSD_COMPLEXTYPE, fxsd);
			type.addContent(sequence);
			return type;
		}else{
			return sequence;
		}
		
	}

	/**
	 * Gets the XML type for a class, hrefs are added if necessary for non base types.
	 */
	private String getSimpleClassXMLType(OMSimpleClass cls, OMNameSpace currentNS)
	{
		// Record the namespace for import.
		if ( !fImportedNameSpaces.contains( cls.getNameSpace() ) ) {
			// This is recorded even for system concepts, so their namespace is imported although
			// their type maps to a built-in XML type.
			fImportedNameSpaces.add( cls.getNameSpace() );
		}
		// System concepts map to fundamental XML types.
		if (cls.isSystemConcept())
		{
			return getFundamentalXMLType(cls);
		}
		return formatConceptName(cls, currentNS);
	}

	/**
	 * Gets the XML type for a fundamental class.
	 */
	private String getFundamentalXMLType(OMSimpleClass cls)
	{
		String xml = (String) fFundamentalTypes.get(cls.getName());
		// Any system concept whose name has no mapping falls back to xsd:string.
		return ( xml != null ? xml : XSD_STRING );
	}

	private void initFundamentalTypes()
	{
		// The expected format is comma-separated "name-type" pairs, split at the first '-'. For
		// example, "int-xsd:int" maps "int" to "xsd:int". A token without '-' makes substring
		// throw, and a later duplicate name replaces an earlier one.
		String types = CoherenceConstants.ontology_io_SchemaGenerator_XMLTypes;
		if (null == types)
		{
			return;
		}
		StringTokenizer st = new StringTokenizer(types, ",");
		while (st.hasMoreTokens())
		{
			String token = st.nextToken();
			int pos = token.indexOf('-');
			String key = token.substring(0, pos);
			String val = token.substring(pos + 1);
			fFundamentalTypes.put(key, val);
		}
	}

	/**
	 * A non-static inner class whose message is null; only the cause is carried.
	 */
	class OntologySchemaException extends ExtendedException
	{
		OntologySchemaException(Exception e)
		{
			super(null, e);
		}
	}

}
