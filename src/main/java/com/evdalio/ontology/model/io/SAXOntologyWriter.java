package com.evdalio.ontology.model.io;

import com.evdalio.NamedConceptUtil;
import com.evdalio.metadata.gui.definitions.io.SAXMDGUIDefWriter;
import com.evdalio.metadata.gui.definitions.io.SAXMDWriter;
import com.evdalio.ontology.metadataobjects.MDObjectItem;
import com.evdalio.ontology.metadataobjects.OMFunctionInterface;
import com.evdalio.ontology.metadataobjects.OMInfFunctionLookup;
import com.evdalio.ontology.metamodel.lineage.LineageDirection;
import com.evdalio.ontology.model.CCBag;
import com.evdalio.ontology.model.CCList;
import com.evdalio.ontology.model.CCSequence;
import com.evdalio.ontology.model.CCSet;
import com.evdalio.ontology.model.CompositionType;
import com.evdalio.ontology.model.ContainerClass;
import com.evdalio.ontology.model.OMClass;
import com.evdalio.ontology.model.OMComplexClass;
import com.evdalio.ontology.model.OMConcept;
import com.evdalio.ontology.model.OMConceptManager;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMNameSpace;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.Ontology;
import com.evdalio.ontology.model.PropertyPath;
import com.evdalio.ontology.model.constraints.ConversionConstraint;
import com.evdalio.ontology.model.constraints.ConversionFormula;
import com.evdalio.ontology.model.constraints.EnumeratedValueConstraint;
import com.evdalio.ontology.model.constraints.EquivalentConstraint;
import com.evdalio.ontology.model.constraints.LookupTableConstraint;
import com.evdalio.ontology.model.constraints.OMClassConstraint;
import com.evdalio.ontology.model.constraints.OMConstraint;
import com.evdalio.ontology.model.constraints.PropertyValuesHolder;
import com.evdalio.ontology.model.constraints.SubPropertyConstraint;
import com.evdalio.ontology.model.constraints.TypeRestrictionConstraint;
import com.evdalio.ontology.model.constraints.UniqueConstraint;
import com.evdalio.ontology.model.util.ConceptNameComparator;
import com.evdalio.ontology.model.util.OMConceptVisitor;
import com.evdalio.util.AssertionUtil;
import com.evdalio.util.ManyParamsMessageFormat;
import com.evdalio.util.collections.CollectionUtil;
import com.evdalio.xml.sax.SAXWriter;
import com.evdalio.xml.sax.SAXXMLWriter;

import java.io.IOException;
import java.io.Writer;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

import org.xml.sax.SAXException;
import org.xml.sax.helpers.AttributesImpl;

/**
 * SAX writer to persist ontologies to the internal XML format.
 */
public class SAXOntologyWriter extends SAXMDWriter implements OntologyWriter
												, OMConceptVisitor 
{

	private Ontology					fOntology;
	/**
	 * Namespace IDs already handled; a namespace reached again through dependency-first iteration
	 * is written only once.
	 */
	private Set                         fVisitedNameSpaceUIDs =  new HashSet ();
	private String						fTag;
    /**
     * Filled as class elements are written, then read by writeClassGuiDefs; insertion order keeps
     * GUI defs in the same order as the class elements.
     */
    private Set                         fWrittenClasses = new LinkedHashSet(89);

    private static Map fTagTable;
    
	static {
		// Keyed by exact runtime class name, so getTag finds no tag for a subclass of these
		// container types.
		fTagTable = new HashMap();
		fTagTable.put (CCBag.class.getName(), "bag");
		fTagTable.put (CCList.class.getName(), "list");
		fTagTable.put (CCSet.class.getName(), "set");
        fTagTable.put (CCSequence.class.getName(), "sequence");
	}

	/**
	 * Initializes the XML writer.
	 * 
	 * @param	tag	The tag to use as the parent element of the exported
	 *         ontology.
	 */
	public SAXOntologyWriter(String tag) {
		this.fTag = tag;
	}


	/**
	 * Initializes the XML writer.
	 *
	 * @param	handler		A wrapped XMLWriter
	 * @param	tag			The tag to use as the parent element of the
	 *						exported ontology.
	 */
	public SAXOntologyWriter(SAXXMLWriter handler, String tag) {
		super(handler);

		this.fTag = tag;
	}

	/**
	 * Finds the appropriate SAX tag for the variable composite
	 * class type.
	 *
	 * @param		c	A composite class
	 * @return			The SAX element tag representing
	 * 
	 * @precondition c != null && c instanceof CCBag, CCList, CCSet
	 */
	public static final String getTag (Object c) {
		
		// Returns null for any class not in the table; a null argument throws
		// NullPointerException.
		return (String) fTagTable.get (c.getClass().getName());
	}

	/**
	 * Writes the ontology in XML.
	 *
	 * @throws		SAXException
	 */
	public void writeXML() throws SAXException {

		// Order matters: packages come first, and GUI defs come last because fWrittenClasses is
		// only filled while the classes section is written. The ontology must be set before this
		// call.
		startElement ("", this.fTag, null);

        // Dependency-first iteration places each package after the packages it depends on.
        iterateOverConcepts (fOntology.getNameSpaceManager().getIteratorForAllConceptsDependencyFirst(), "packages");
        //Sort the classes by name before writing out the .xml file.
        convertConcepts (fOntology.getClassManager(), "classes", ConceptNameComparator.instance);
        
        //Sort the functions by name.
        convertConcepts (fOntology.getFunctionManager(), "functions", ConceptNameComparator.instance);
		// Inheritance pairs are written as a separate section after classes and functions, not
		// nested inside each class element.
		convertInheritances();
        iterateOverConcepts(fOntology.getConstraintManager().getIteratorForAllConceptsDependencyFirst() , "constraints");

		// Only classes whose element was written end up here, so filtered or failed classes get no
		// GUI def.
		writeClassGuiDefs();

		endElement ("", this.fTag);
	}

	/**
	 * Writes out the GuiDefs for all the classes that have been written out.
	 * The guiDefs for datatype classes should not be written out.
	 * 
	 * @throws SAXException
	 */
	private void writeClassGuiDefs() throws SAXException{

		SAXMDGUIDefWriter guidefWriter = new SAXMDGUIDefWriter ();
		guidefWriter.setHandler (getHandler());
		startElement ("", "mdguidefs", null);

        for(Iterator it = fWrittenClasses.iterator(); it.hasNext();){
            // Safe cast, since only visit(OMSimpleClass) adds to this set.
            OMSimpleClass cls = (OMSimpleClass) it.next();
            //GUI defs of datatype classes are skipped.
            if (!cls.isDatatype())
            {
                guidefWriter.writeClassMDGUIDef (cls.getGuiDef());
            }

        }

		endElement ("", "mdguidefs");

	}

	/**
	 * Generates XML for subclass/superclass pairs.
	 */
	private void convertInheritances() {

		// A SAX failure here is logged and swallowed, so writeXML still goes on to the constraints
		// section.
		try {

			startElement("", "inheritance", null);

			OMSimpleClass root = fOntology.getClassManager().getRootClass();
			Collection classes = fOntology.getClassManager().getSimpleClasses();
			
			// Sorted by name so the inheritance pairs come out in a stable order.
			List sortedClasses = CollectionUtil.getSortedCopy(classes, ConceptNameComparator.instance);
			
			//do not include the root class as a subclass
			sortedClasses.remove(root);
			
            //get the property that gives us the super classes of the current class
            OMFunctionInterface superClassesMetaprop = OMInfFunctionLookup.getOMFunctionInterface(OMInfFunctionLookup.CLASS_SUPER_CLASSES_INF_PROP_NAME   , fOntology.getMetamodel());
			for (int i = 0; i < sortedClasses.size(); i++) {
				OMSimpleClass subCls = (OMSimpleClass)sortedClasses.get(i);

                // Only active superclass items count. Each item is mapped to its value object, and
                // kept only if the concept filter accepts it.
                List superClsItems = subCls.getValue(superClassesMetaprop).getActiveItems();

                List acceptedSuperClasses = CollectionUtil.getAllMatching(superClsItems.iterator(), 
                                                                          fConceptFilter, 
                                                                          MDObjectItem.VALUE_OBJECT_GETTER);
                // Superclasses of one subclass are also sorted by name, so pair order does not
                // depend on item order.
                CollectionUtil.safeSort(acceptedSuperClasses, NamedConceptUtil.NAME_COMPARATOR);

                for(Iterator itSupCls = acceptedSuperClasses.iterator(); itSupCls.hasNext();)
                {
                    OMSimpleClass superCls = (OMSimpleClass)itSupCls.next();
                    
				    //do not include the root class as a superclass
                    if (superCls == root)
                        continue;
				
    				//
    				// convertClassInheritance() doesn't throw a SAXException,
                    // but the method does perform another method invocation
                    // that does throw a SAXException.
    				//
                    convertClassInheritance(subCls, superCls);
                }

			}

			endElement("", "inheritance");

		}
		catch (SAXException e) {
			
			AssertionUtil.failOrLogError(e);
		}

	}

	/**
	 * Persists the inheritance of a single subclass relationship.
	 *
	 * @param	subCls	The subclass (child).
	 * @param	superCls	The superclass.
	 */
	private void convertClassInheritance(OMSimpleClass subCls,
										 OMSimpleClass superCls) {

		try {
			// Each pair is an element holding an empty subclass element and an empty superclass
			// element; the class reference is carried in their attributes.
			startElement("", "inheritancePair", null);

			AttributesImpl subClsAttr = new AttributesImpl();
			convertClassRef(subCls, subClsAttr);
			startElement("", "subclass", subClsAttr);
			endElement("", "subclass");

			AttributesImpl superClassAttr = new AttributesImpl();
			convertClassRef(superCls, superClassAttr);
			startElement("", "superclass", superClassAttr);
			endElement("", "superclass");

			endElement("", "inheritancePair");
		}
		catch (SAXException e) {
			
			AssertionUtil.failOrLogError(e);
		}

	}

	/**
	 * Converts the ontology to XML and write it out
	 * to the given Writer.
	 *
	 * @param		ontology
	 * @param		out
	 * @throws		OntologyIOException
	 */
	public void write(Ontology ontology, Writer out) throws OntologyIOException {


		setOntology (ontology);
		try {
			
			write (out);
		}
		catch (SAXException e) {
			// Both SAX and IO failures are wrapped the same way, with no message of their own.
			throw new OntologyIOException(null, e);
		}
		catch (IOException e) {
			throw new OntologyIOException(null, e);
		}

	}

	public void setOntology (Ontology ontology) {
		fOntology = ontology;
	}

	public Ontology getOntology () {
		return fOntology;
	}

    public Object visit (OMNameSpace namespace, Object data) {

        // The ID is recorded before the root check, so the root namespace is also marked visited.
        // A repeat visit returns the passed data; a first visit returns null.
        if(fVisitedNameSpaceUIDs.contains (namespace.getID()))
        {
            return data;
        } else
        {
            fVisitedNameSpaceUIDs.add (namespace.getID());
        }

        // The root namespace gets no package element.
        if (namespace == this.fOntology.getNameSpaceManager().getRootNameSpace())
        {
            return null;
        }

        AttributesImpl attributes = convertConcept (namespace, namespace.getNameSpace());
        try
        {
            startElement("", "package", attributes);
            writeDescriptors (namespace);
            endElement ("", "package");
        } catch (SAXException e)
        {
            AssertionUtil.failOrLogError("Could not persist: " + namespace, e);
        }
        return null;
    }

	/**
	 * Visits a simple class, at which point it should be persisted.
	 *
	 * @param	simpleClass	A simple class.
	 * @param	data why the visitor visited here
	 */
	public Object visit (OMSimpleClass simpleClass, Object data) {

		AttributesImpl attributes =
			convertConcept(simpleClass, simpleClass.getNameSpace());

		if (simpleClass.isValueClass())
        {
            addAttr (attributes, "valueClass", "true");
        }

		if (simpleClass.isViewClass())
		{
            // A view class records the package name of the base class it derives from that is not
            // a view.
            OMSimpleClass baseCls = simpleClass.getNonViewBaseClassOfView();
            String pkgName = baseCls.getNameSpace().getPhysicalEPackage().getName();
            addAttr (attributes, "viewBaseClassPackageURI", pkgName);
		}

		try {
			startElement("", "class", attributes);

			writeDescriptors (simpleClass);

			endElement("", "class");

            //Add this class to fWrittenClasses.
            //The GUI defs for these classes will be written out at the end.
            fWrittenClasses.add(simpleClass);

		}
		catch (SAXException e) {
			AssertionUtil.failOrLogError("Could not persist: " + simpleClass, e);
		}

		return null;
	}

	/**
	 * Visits a function, at which point it should be persisted.
	 *
     * @param	func A function.
     * @param	data why the visitor visited here
	 */
	public Object visit (OMFunction func, Object data) {

		// The function's package is taken from its source class's namespace.
		AttributesImpl attributes = convertConcept(func,
												   func.getSourceClass()
													   .getNameSpace());

		CompositionType compositionType = func.getCompositionType();

		// The attribute is omitted for NONE, so a missing compositionType means NONE.
		if (compositionType != CompositionType.NONE) {
			addAttr(attributes, "compositionType", compositionType.getName());
		}
		if (func.isValidityRequired()) {
			addAttr (attributes, "isValidityRequired", "true");
		}
		if (func.getInverse() != null)
		{
			addAttr (attributes, "inverse_name", func.getInverse().getName());
			// The inverse is written both by name and by serialized ID.
			addAttr (attributes, "inverse_id", ((OMFunction)func.getInverse()).getID().serialize());
		}

		// The display name is written only for single-file export, and only when one exists for
		// the source class.
		if (fConceptFilter instanceof SingleFileExportFilter){
			String displayName = func.getDisplayNameFromPresentationResource(func.getSourceClass());
			if (displayName != null)
				addAttr(attributes, "display_name" , displayName);
		}
		try {
			startElement("", "function", attributes);

			// Domain and co-domain are written before the descriptors.
			startElement("", "domain", null);
			convertClass (func.getSourceClass());
			endElement("", "domain");

			startElement("", "co-domain", null);
			convertClass (func.getTarget());
			endElement("", "co-domain");

			writeDescriptors (func);

			endElement("", "function");
		}
		catch (SAXException e) {
			AssertionUtil.failOrLogError("Could not persist: " + func, e);
		}

		return null;
	}
    
	/**
	 * Converts a conversion constraint to XML and writes
     * it out.
	 *
	 * @param	constraint	A conversion constraint.
	 */
	public Object visit(ConversionConstraint constraint, Object data) {

		try {
			startConstraint(constraint);
			startElement("", "conversion", null);

			createConstraintClassRef(constraint.getOwner());

			convertPropertyPath(constraint.getProperty());

			convertFormula(constraint.getConversionFormula());

			endElement("", "conversion");
			endConstraint(constraint);
		}
		catch (SAXException e) {
			AssertionUtil.failOrLogError("Could not persist: " + constraint, e);
		}

		return null;
	}

	/**
	 * Converts an enumerated value constraint to XML and
     * writes it out.
	 *
	 * @param	constraint	An enumerated value constraint.
	 */
	public Object visit(EnumeratedValueConstraint constraint, Object data) {

		try {
			startConstraint (constraint);
			startElement("", "enumeratedValue", null);

			createConstraintClassRef(constraint.getOwner());

			PropertyValuesHolder holder = new PropertyValuesHolder(fOntology.getMetamodel(),
																   constraint.getProperty(),
																   constraint.getEnumeratedValues());
			convertPropertyValuesHolder (holder);

			endElement("", "enumeratedValue");
			endConstraint (constraint);
		}
		catch (SAXException e) {
			AssertionUtil.failOrLogError("Could not persist: " + constraint, e);
		}

		return null;
	}

	/**
	 * Convers a type restriction constraint to XML and
     * writes it out.
	 *
	 * @param	constraint	A type restriction constraint.
	 */
	public Object visit(TypeRestrictionConstraint constraint, Object data) {

		try {
			startConstraint (constraint);
			startElement("", "typeRestriction", null);

			createConstraintClassRef(constraint.getOwner());
			convertPropertyPath (constraint.getProperty());

			startElement ("", "co-domain", null);
			convertClass (constraint.getTargetSubClass());
			endElement ("", "co-domain");

			endElement("", "typeRestriction");
			endConstraint (constraint);
		}
		catch (SAXException e) {
			AssertionUtil.failOrLogError("Could not persist: " + constraint, e);
		}

		return null;
	}

	/**
	 * Converts a subproperty constraint to XML and
     * writes it out.
	 *
	 * @param	constraint	A subproperty constraint.
	 */
	public Object visit(SubPropertyConstraint constraint, Object data) {

		try {

			startConstraint(constraint);
			startElement("", "subproperty", null);
			
			//the analysis tag is written before the class reference
			addAnalysisTag(constraint);

			createConstraintClassRef(constraint.getOwner());
			convertPropertyPath(constraint.getSubProperty());

			convertPropertyPath(constraint.getSuperProperty());

			endElement("", "subproperty");
			endConstraint(constraint);
		} catch (SAXException e) {
			AssertionUtil.failOrLogError("Could not persist: " + constraint, e);
		}

		return null;
	}

	/**
	 * Writes an empty analysis element only when the constraint has an analysis class; otherwise
	 * writes nothing.
	 */
	private void addAnalysisTag(SubPropertyConstraint constraint) throws SAXException {
		
		//the analysis is optional, not all constraints have an analysis
		OMSimpleClass analysisClass = constraint.getAnalysisClass();
		
		if (analysisClass != null) {
			
			//build analysis tag
			AttributesImpl  attr = new AttributesImpl();
			addAttribute(attr, "label", analysisClass.getLocalName());
			addAttribute(attr, "uid", analysisClass.getID().serialize());
			// The direction is taken from the first step of the super property path.
			addAttribute(attr, "direction", LineageDirection.getDirection(constraint.getSuperProperty().getFirst()).getName());
			
			PropertyPath subPP = constraint.getSubProperty();
			// The value is the path text and its simple target joined by " : ", e.g. path "a.b"
			// with target "C" gives "a.b : C".
			addAttribute(attr, "property", subPP.toString() + " : " + subPP.getSimpleTargetOf());

			startElement("", "analysis", attr);
			endElement("", "analysis");

		}
	}

	/**
	 * Converts an equivalence constraint to XML and
     * writes it out.
	 *
	 * @param	constraint	An equivalence constraint.
	 */
	public Object visit(EquivalentConstraint constraint, Object data) {

		try {
			startConstraint(constraint);
			startElement("", "equivalent", null);

			createConstraintClassRef(constraint.getOwner());
			convertPropertyPath(constraint.getFirstProperty());
			convertPropertyPath(constraint.getSecondProperty());

			endElement("", "equivalent");
			endConstraint(constraint);
		}
		catch (SAXException e) {
			AssertionUtil.failOrLogError("Could not persist: " + constraint, e);
		}

		return null;
	}

	/**
	 * Converts a uniqueness constraint to XML and
     * writes it out.
	 *
	 * @param	constraint	A uniqueness constraint.
	 */
	public Object visit(UniqueConstraint constraint, Object data) {

		try {
			startConstraint(constraint);
			startElement("", "unique", null);

			createConstraintClassRef(constraint.getOwner());

			for (Iterator it = constraint.getProperties().iterator();
				 it.hasNext();) {

				PropertyPath pp = (PropertyPath)it.next();

				convertPropertyPath(pp);

			}

			endElement("", "unique");
			endConstraint(constraint);
		}
		catch (SAXException e) {
			AssertionUtil.failOrLogError("Could not persist: " + constraint, e);
		}

		return null;
	}

	/**
	 * Converts a lookup table constraint to XML and
     * writes it out.
	 *
	 * @param	constraint	A lookup table constraint.
	 */
	public Object visit(LookupTableConstraint constraint, Object data) {

		try {

			startConstraint(constraint);
			startElement("", "lookupTable", null);

			createConstraintClassRef(constraint.getOwner());

			List properties = constraint.getProperties();
			// Properties are sorted by ID so the rows come out in a stable order, whatever order
			// the constraint holds them in.
			properties = CollectionUtil.getSortedCopy(properties, PropertyPath.ID_COMPARATOR);

			for (Iterator iter = properties.iterator(); iter.hasNext();) {

				PropertyPath path = (PropertyPath)iter.next();
				List values = constraint.getValues(path);

				PropertyValuesHolder holder = new PropertyValuesHolder(fOntology.getMetamodel(), path, values);
				convertPropertyValuesHolder (holder);

			}

			endElement("", "lookupTable");
			endConstraint(constraint);

		}
		catch (SAXException e) {
			AssertionUtil.failOrLogError("Could not persist: " + constraint, e);
		}

		return null;
	}

	/**
	 * Opens the XML for a constraint.
     *
	 * @param	c	A class constraint.
     * @throws  SAXException
	 */
	private void startConstraint(OMClassConstraint c) throws SAXException {

		// A constraint's package is its owner class's namespace.
		AttributesImpl attr = convertConcept (c, c.getOwner().getNameSpace());
		startElement("", "constraint", attr);

	}

	/**
	 * Closes the XML for a constraint.
	 *
	 * @throws      SAXException
	 */
	private void endConstraint(OMClassConstraint constraint)
		throws SAXException {
        // Descriptors go last, after the element specific to the constraint kind, just before the
        // constraint element closes.
        writeDescriptors (constraint);
		endElement("", "constraint");
	}
	
	/**
	 * Writes the XML of a property paired with values to the internal xml format.
     * 
	 *
	 * @param	holder	A property/values pair.
	 * @throws      SAXException
	 */
	private void convertPropertyValuesHolder(PropertyValuesHolder holder)
		throws SAXException {

		startElement("", "propertyHolder", null);

		convertPropertyPath (holder.getPropertyPath());

		Collection values = holder.getPropertyValues();

		for (Iterator iter = values.iterator(); iter.hasNext();) {
			Object item = iter.next();
			startElement ("", "value", null);
			// Each value is written as its toString text. A null value throws
			// NullPointerException.
			addText (item.toString());
			endElement ("", "value");

		}

		endElement("", "propertyHolder");
	}

	/**
	 * Creates XML for an object representing a conversion formula.
	 *
	 * @param		formula	A conversion formula.
	 */
	public void convertFormula(ConversionFormula formula) throws SAXException {
        // Uses the empty namespace, like every other element this writer emits.
        convertFormula (this,"" , formula);
	}
    
    /**
     * A static helper method for exporting
     * @param writer 
     * @param namespace
     * @param formula
     * 
     * @throws SAXException
     */
    public static void convertFormula(SAXWriter writer, String namespace, ConversionFormula formula) throws SAXException {

        writer.startElement(namespace, "formula", null);
        writer.startElement(namespace, "stringRepresentation", null);
        writer.startElement(namespace, "expression", null);

        ManyParamsMessageFormat message = formula.getMessageFormat();
        String expressionString = message.toPattern();
        writer.addText(expressionString);

        writer.endElement(namespace, "expression");

        List args = formula.getArguments();
        for (Iterator iter = args.iterator(); iter.hasNext();) {
            Object item = iter.next();
            writer.startElement(namespace, "argument", null);
            convertPropertyPath((PropertyPath)item, writer);
            writer.endElement(namespace, "argument");
        }

        writer.endElement(namespace, "stringRepresentation");
        writer.endElement(namespace, "formula");
        
    }

	/**
	 * Generates XML to represent a class (primitive or composition).
	 *
	 * @param	cc	The class to serialize to XML.
	 */
	private void convertClass(OMClass cc) {

		try {
			// A simple class becomes an empty classRef element. Any other class becomes an element
			// tagged by its container type, with its components nested recursively.
			if (cc.isSimple()) {
				AttributesImpl attr = new AttributesImpl();
				convertClassRef((OMSimpleClass)cc, attr);
				startElement("", "classRef", attr);
				endElement("", "classRef");
			}
			else {
				AttributesImpl attr = new AttributesImpl();
				String tag;

				if (cc instanceof ContainerClass) {
					ContainerClass cont = (ContainerClass)cc;
					int min = cont.getMinCardinality();
					int max = cont.getMaxCardinality();
					
					// An unbounded maximum is stored as Integer.MAX_VALUE and written as "*", e.g.
					// min 0 and max MAX_VALUE give minCardinality="0" maxCardinality="*".
					addAttribute(attr, "minCardinality", String.valueOf(min));
					addAttribute(attr, "maxCardinality", 
							max == Integer.MAX_VALUE ? "*" : String.valueOf(max));
				}

				tag = getTag(cc);

				startElement("", tag, attr);
				
				// Recursion handles nested containers such as a list of sets, writing one element
				// per level.
				for (Iterator i =
					((OMComplexClass)cc).getComponents().iterator();
					 i.hasNext();) {
					convertClass((OMClass)i.next());
				}

				endElement("", tag);
			}

		}
		catch (SAXException e) {
			AssertionUtil.failOrLogError(e);
		}

	}

	/**
	 * Generates XML in the SAX elements for an attribute-value
     * hash structure needed by SAX to represent a class (primitive).
	 *
	 * @param	cls	A simple class.
	 * @param	attr SAX attributes.
	 */
	private void convertClassRef(OMSimpleClass cls, AttributesImpl attr) {
		ClassRefXMLWriter.write (cls, attr);
	}

	/**
	 * Creates class reference in the XML.
	 *
	 * @param  cls	The class reference.
	 * @throws      SAXException
	 */
	private void createConstraintClassRef(OMSimpleClass cls) throws SAXException {
		startElement ("", "class", null);

		AttributesImpl attr = new AttributesImpl();
		convertClassRef (cls, attr);
		startElement ("", "classRef", attr);
		endElement ("", "classRef");

		endElement ("", "class");
	}

    /**
     * Iterate over the given concepts and have them accept the visitor
     *
     * @param	iter An iterator
	 * @param	tagLabel	A SAX tag label.
	 * @throws  SAXException
     */
    protected void iterateOverConcepts (Iterator iter, String tagLabel) throws SAXException
    {

        startElement ("", tagLabel, null);
        iterateOverConcepts (iter);
        endElement ("", tagLabel);

    }

    /**
     * Iterate over the given concepts and have them accept the visitor
     * @param iter
     */
    protected void iterateOverConcepts (Iterator iter)
    {
        while (iter.hasNext())
        {
            OMConcept concept = (OMConcept) iter.next();

            // Null entries and retired constraints are skipped. Retired classes, functions and
            // packages are still written, marked deleted. Every concept must also pass the concept
            // filter.
            if (concept != null &&
                !(concept instanceof OMConstraint &&
                 concept.isRetired()) && fConceptFilter.accepts(concept)) {
                concept.accept (this, null);
            }

        }
    }

	/**
     * Writes information (name, id) for all the concepts in
     * the specified concept manager to the internal XML.
	 *
	 * @param	manager		A concept manager.
	 * @param	tagLabel	A SAX tag label.
	 * @param   sortingComp Comparitor used to sort the concepts that are exported.
	 */
	protected void convertConcepts(OMConceptManager manager, String tagLabel, Comparator sortingComp) {

		try {
	        Iterator iter = getSortedConcepts(manager, sortingComp).iterator();
            iterateOverConcepts (iter, tagLabel);
		}
		catch (SAXException e) {
			AssertionUtil.failOrLogError(e);
		}

	}

    /**
     * Returns a sorted copy of the concepts of the given manager.
     * @param manager an ontology concept manager
     * @param sortingComp the sorting comparator
     * @return the sorted copy
     */
    public List getSortedConcepts(OMConceptManager manager, Comparator sortingComp)
    {
        // Sorting here, not in the manager, keeps the export order independent of the manager's
        // own order.
        return CollectionUtil.getSortedCopy(manager.getConcepts(), sortingComp);
    }

	/**
	 *
     * Generates XML from the given concept and package info.
	 * It is given the concept itself so that it can take the concept name
     * directly.
	 *
	 * @param	oc	An concept.
	 * @param	ns	The concepts namespace
	 * 
	 * @return the SAX attributes
	 */
	protected AttributesImpl convertConcept(OMConcept oc, OMNameSpace ns) {

        // Uses the concept's plain name as the label; callers wanting a qualified name use the
        // overload.
        return convertConcept(oc, oc.getName(), ns);

	}

    /**
	 *
     * Generates XML from the given concept and package info.
     * Use this to display the "Qualified Name" of an item
	 *
	 * @param	oc	An concept.
	 * @param	conceptName	The concept name to use.
	 * @param	ns	The concepts namespace
	 * 
	 * @return the SAX attributes
	 */
	final protected AttributesImpl convertConcept(OMConcept oc, String conceptName, OMNameSpace ns) {
		// Every concept element carries label and uid. The package attributes come from the given
		// namespace, not from the concept.
		AttributesImpl attr = new AttributesImpl();

		addAttribute(attr, "label", conceptName);
		addAttribute(attr, "uid", oc.getID().serialize());
        setConceptPackageInfo (attr, ns);

		// A live concept passes null here; "deleted" is written as "true" only for retired
		// concepts.
		addOptionalAttribute(attr, "deleted", oc.isRetired() ? "true" : null);

		return attr;

	}

    /**
     * Write out the package info
     *
     * @param attr  Attributes used for SAX xml export
     * @param ns    The namespace of the concept
     */
    private void setConceptPackageInfo (AttributesImpl attr, OMNameSpace ns)    {
		addOptionalAttribute(attr, "package", ns.getFullName());
        addOptionalAttribute(attr, "packageId", ns.getID().serialize());
    }

	/**
	 * Prints the system properties.
	 */
	public static void main(String[] args) {

		Properties properties = System.getProperties();

		properties.list(System.out);

	}

}
