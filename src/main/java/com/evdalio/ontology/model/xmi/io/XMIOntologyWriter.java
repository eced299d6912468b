/*
 * Serializes an ontology into a UML 1.3 XMI document as a stream of SAX events, with the visitor
 * methods turning each concept into XML elements. generate, write and getXMI set the ontology and
 * the project id and name. writeXML then fills the datatype set and the namespace-to-function map,
 * writes the header and walks the namespaces depth first. Each namespace becomes a Package holding
 * its subpackages, the functions whose target class lives in it, and its classes. A function whose
 * target is a system class becomes an Attribute of its source class; any other function becomes an
 * Association. The datatype classes that attributes use are gathered during the walk and written
 * as DataType elements afterwards, so that order matters. The sets are filled and never cleared,
 * which is why generate builds a fresh writer for each call.
 */
package com.evdalio.ontology.model.xmi.io;

import com.evdalio.id.UniqueID;
import com.evdalio.ontology.datatypes.UBoolean;
import com.evdalio.ontology.datatypes.UInteger;
import com.evdalio.ontology.datatypes.URealNumber;
import com.evdalio.ontology.datatypes.UString;
import com.evdalio.ontology.metadataobjects.MDObject;
import com.evdalio.ontology.model.OMConcept;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMFunctionManager;
import com.evdalio.ontology.model.OMNameSpace;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.Ontology;
import com.evdalio.ontology.model.constraints.ConversionConstraint;
import com.evdalio.ontology.model.constraints.EnumeratedValueConstraint;
import com.evdalio.ontology.model.constraints.EquivalentConstraint;
import com.evdalio.ontology.model.constraints.LookupTableConstraint;
import com.evdalio.ontology.model.constraints.SubPropertyConstraint;
import com.evdalio.ontology.model.constraints.TypeRestrictionConstraint;
import com.evdalio.ontology.model.constraints.UniqueConstraint;
import com.evdalio.ontology.model.io.OntologyIOException;
import com.evdalio.ontology.model.io.OntologyWriter;
import com.evdalio.ontology.model.util.OMConceptVisitor;
import com.evdalio.ontology.project.ProjectModelImpl;
import com.evdalio.ontology.project.io.BuildVersionVerifier;
import com.evdalio.util.AssertionUtil;
import com.evdalio.util.UDateFormat;
import com.evdalio.util.collections.MultiMap;
import com.evdalio.util.collections.MultiSetHashMap;
import com.evdalio.xml.sax.SAXWriter;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.text.DateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.AttributesImpl;

public class XMIOntologyWriter extends SAXWriter
	implements XMI_1311Tags, OntologyWriter, OMConceptVisitor
{

	/**
	 * The ontology being written. setOntology sets it, every write step reads it, and writeXML
	 * asserts it is non-null.
	 */
	private Ontology fOntology;

	/**
	 * Project id, already given the "id." prefix. It is the Model's xmi.id and the namespace
	 * attribute of top-level packages.
	 */
	private String fProjectId;

	private String fProjectName;

	/**
	 * IDs of namespaces already visited, so that no namespace is written twice.
	 */
	private Set fVisitedNameSpaceUIDs = new HashSet();

	/**
	 * Datatype classes referenced by written attributes. writeAttribute fills it during the
	 * package walk, and writePackagesAndDataTypes then iterates it to emit DataType elements. Each
	 * entry comes from getDatatypeClass, so it is always a member of fDataTypeClasses.
	 */
	private Set fAttributeDataypeClasses = new HashSet();

	/**
	 * Datatype classes already emitted as DataType elements, checked so that no class is written
	 * twice.
	 */
	private HashSet fWrittenDataTypeClasses = new HashSet();

	/**
	 * The integer, real, string and boolean ontology classes, which are written as DataTypes of
	 * their own. Every other system class is mapped to the string class.
	 */
	private Set fDataTypeClasses = new HashSet();

	/**
	 * Maps each namespace to the functions whose simple target class lies in it. An association is
	 * therefore written inside its target's package, not its source's.
	 */
	private MultiMap fPkgsToFuncsWithTargetInPkg = new MultiSetHashMap();

	private static final String UTF_8_ENCODING = "UTF-8";


	/**
	 * Package-private; setOntology and setProjectIdAndName must both be called before writing, as
	 * generate does.
	 */
	XMIOntologyWriter() {

	}

	public static String generate(Ontology ont, UniqueID projectId,
			String projectName) throws OntologyIOException {
		// A new writer per call, because the visited and written sets keep entries from earlier
		// runs.
		XMIOntologyWriter writer = new XMIOntologyWriter();
		writer.setProjectIdAndName(projectId, projectName);
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		OutputStreamWriter outputStreamWriter = null;
		try {
			// Output goes to an in-memory UTF-8 buffer, and the bytes are decoded back with the
			// same charset.
			outputStreamWriter = new OutputStreamWriter(baos, UTF_8_ENCODING);
		}
		catch (UnsupportedEncodingException uee) {
			throw new OntologyIOException("Encoding error " + UTF_8_ENCODING
					+ " unsupported", uee);
		}
		try {
			writer.write(ont, outputStreamWriter);
			byte bytes[] = baos.toByteArray();
			return new String(bytes, StandardCharsets.UTF_8);
		}
		finally {
			try {
				if (outputStreamWriter != null) {
					// The result is taken from memory, so a failure when closing is ignored.
					outputStreamWriter.close();
				}
			}
			catch (IOException e) {
				// okay
			}
		}
	}

	/**
	 * @see SAXWriter#writeXML()
	 */
	public void writeXML() throws SAXException {
		// Preconditions set by setOntology and setProjectIdAndName.
		assert fOntology != null;
		assert fProjectId != null;
		assert fProjectName != null;

		// The datatype set must be filled before any attribute is written, because
		// getDatatypeClass asserts it is non-empty. The function map must exist before packages
		// are visited.
		initDatatypeClasses();
		initMapOfPkgsToFuncsWithTarget();
		writeHeader();
		// writeHeader leaves the XMI element open; it is closed after the content.
		startElement("XMI.content", null);
		writeModel();
		endElement("XMI.content");
		endElement("XMI");
	}


	/**
	 * Functions targeting a system class are skipped here, because they are written as Attributes
	 * inside their source class instead.
	 */
	void initMapOfPkgsToFuncsWithTarget() {
		OMFunctionManager fm = fOntology.getFunctionManager();
		for (Iterator allFuncs = fm.getFunctions().iterator(); allFuncs.hasNext();) {
			OMFunction function = (OMFunction) allFuncs.next();
			OMSimpleClass targ = function.getSimpleTargetOf();
			if (targ.isSystemConcept()) {
				continue;
			}
			fPkgsToFuncsWithTargetInPkg.add(targ.getNameSpace(), function);
		}
	}

	private void writeHeader() throws SAXException {
		// The public id is null, so only the system DTD file name is referenced.
		addExternalDTDRef("XMI", null/* it's an external file */, DTD_FILE_NAME);

		AttributesImpl headerAttrs = new AttributesImpl();
		addAttribute(headerAttrs, xmi_version, "1.1");
		addAttribute(headerAttrs, "xmlns:UML", "href://org.omg/UML/1.3");
		// The timestamp is the current time, so two exports of the same ontology differ here.
		addAttribute(headerAttrs, "timestamp", getTimeStamp());

		startElement("XMI", headerAttrs);
		startElement("XMI.header", null);
		startElement("XMI.documentation", null);
		startElement("XMI.exporter", null);
		addText("Workbench Configuration Manager");
		endElement("XMI.exporter");
		startElement("XMI.exporterVersion", null);
		addText(BuildVersionVerifier.getAppBuildNumber());
		endElement("XMI.exporterVersion");
		endElement("XMI.documentation");

		AttributesImpl metamodelAttrs = new AttributesImpl();
		addAttribute(metamodelAttrs, xmi_name, "UML");
		addAttribute(metamodelAttrs, xmi_version, "1.3");
		startElement("XMI.metamodel", metamodelAttrs);
		endElement("XMI.metamodel");

		endElement("XMI.header");
	}

	private static String getTimeStamp() {
		DateFormat sdf = UDateFormat.getUDateTimeFormat_XMIFormat();
		return sdf.format(new Date());
	}

	private void writeModel() throws SAXException {

		// Note: xmi.uuid is redundant with xmi.id; we just use the latter
		AttributesImpl modelAttrs = standardXMIAttributes(fProjectId, fProjectName,
				true);

		startElement(UML + ":" + "Model", modelAttrs);

		startElement(UML_Namespace_ownedElement, null);
		writePackagesAndDataTypes();
		endElement(UML_Namespace_ownedElement);
		endElement(UML + ":" + "Model");

	}


	private void writePackagesAndDataTypes() {
		// Only the root's subfolders are walked, so the root namespace itself never becomes a
		// Package.
		Set subFoldersOfRootNs = fOntology.getNameSpaceManager().getRootNameSpace().getSubFolders();
		Iterator itPkgs = subFoldersOfRootNs.iterator();
		// First pass, with system concepts excluded: it writes packages, classes, attributes and
		// associations, and fills fAttributeDataypeClasses.
		iterateOverConcepts(itPkgs, false);
		assert onlyPrimitiveDataTypes(fAttributeDataypeClasses) : fAttributeDataypeClasses
				+ ":" + fDataTypeClasses;
		// Second pass, with system concepts included: each collected datatype class goes through
		// visit(OMSimpleClass) to writeFundamentalClass and becomes a DataType.
		iterateOverConcepts(fAttributeDataypeClasses.iterator(), true);
	}

	/**
	 * Returns true for an empty set, and false at the first class outside fDataTypeClasses.
	 */
	private boolean onlyPrimitiveDataTypes(Set attributeDataypeClasses) {
		Iterator it = attributeDataypeClasses.iterator();
		while (it.hasNext()) {
			OMSimpleClass omSimpleClass = (OMSimpleClass) it.next();
			if (fDataTypeClasses.contains(omSimpleClass)) {
				continue;
			}
			return false;
		}
		return true;
	}

	/**
	 * The output is pretty-printed for readability
	 */
	protected boolean isPrettyPrint() {
		return true;
	}


	//	 //////////////////////////////////////////////////////////////////////////
	// ///////////////////// for OntologyWriter

	/**
	 * @see com.evdalio.ontology.model.io.OntologyWriter#write(com.evdalio.ontology.model.Ontology,
	 *      java.io.Writer)
	 */
	public void write(Ontology ontology, Writer out) throws OntologyIOException {
		// Both SAXException and IOException are wrapped in OntologyIOException with a null
		// message.
		setOntology(ontology);
		try {
			write(out);
		}
		catch (SAXException e) {
			throw new OntologyIOException(null, e);
		}
		catch (IOException e) {
			throw new OntologyIOException(null, e);
		}
	}

	void setOntology(Ontology ontology) {
		fOntology = ontology;
	}

	void setProjectIdAndName(UniqueID projectId, String projectName) {
		// Only the id gets the "id." prefix; the name is stored as given.
		fProjectId = toLegalXMLIdentifier(projectId);
		fProjectName = projectName;
	}

	private static String toLegalXMLIdentifier(UniqueID id) {
		return toLegalName(id.serialize());
	}

	private static String toLegalName(String id) {
		// Prefixes the serialized id so that the value begins with a letter, as XML ID values
		// require. For example, "42ab" becomes "id.42ab".
		return "id." + id;
	}

	// //////////////////////////////////////////////////////////////////////////
	// ///////////////////// for OMConceptVisitor

	public Object visit(OMNameSpace namespace, Object data) {
		assert data == null;

		// Although the depth first traversal means that we should not visit the
		// same namespace more than once, we make extra sure of that here
		if (fVisitedNameSpaceUIDs.contains(namespace.getID())) {
			// If assertions are disabled, a repeated namespace is silently skipped.
			assert false : "This depth-first traversal algorithm should mean that we never traverse a namespace twice, but we just hit "
					+ namespace
					+ " a 2d time; the set of NSs is "
					+ fOntology.getNameSpaceManager().getNameSpaces();
			return null;
		}
		fVisitedNameSpaceUIDs.add(namespace.getID());

		// The root is recorded as visited but is never written as a Package.
		if (namespace == fOntology.getNameSpaceManager().getRootNameSpace()) {
			return null;
		}

		AttributesImpl pkgAttrs = standardXMIAttributes(namespace, true);
		OMNameSpace enclosingNs = namespace.getNameSpace();
		assert enclosingNs != null;
		String enclosingNsId;
		if (enclosingNs == fOntology.getNameSpaceManager().getRootNameSpace()) {
			// if we're top level, the namespace should be the project. 
			enclosingNsId = fProjectId;
		}
		else {
			enclosingNsId = toLegalXMLIdentifier(enclosingNs.getID());
		}
		addAttribute(pkgAttrs, namespace_, enclosingNsId);

		try {
			startElement(UML + ":" + "Package", pkgAttrs);
			startElement(UML_Namespace_ownedElement, null);

			// Order inside a package: subpackages, then functions targeting this package, then
			// classes. The functions here all have non-system targets, so each becomes an
			// Association unless its source class is a system concept.
			Iterator subPkgs = namespace.getSubFolders().iterator();
			iterateOverConcepts(subPkgs);
			Iterator omFunctions = getFuncsWithTargetInPkg(namespace).iterator();
			iterateOverConcepts(omFunctions);
			Iterator omSimpleClasses = namespace.getClasses().iterator();
			iterateOverConcepts(omSimpleClasses);

			endElement(UML_Namespace_ownedElement);
			endElement(UML + ":" + "Package");
		}
		catch (SAXException e) {
			// SAX errors go to failOrLogError, because the visitor signature cannot throw checked
			// exceptions.
			AssertionUtil.failOrLogError(e);
		}
		return null;
	}


	Set getFuncsWithTargetInPkg(OMNameSpace namespace) {
		Set funcs = (Set) fPkgsToFuncsWithTargetInPkg.getValues(namespace);
		// A namespace with no entry yields an empty set, so callers iterate without a null check.
		if (funcs == null) {
			funcs = Collections.EMPTY_SET;
		}
		return funcs;
	}

	/**
	 * @param conc
	 *            concept to get name and id info from
	 * @param includeRootLeafAndAbstract
	 *            whether you want to include the "isRoot" etc attributes also
	 * @return attribute to use in XMI tag
	 */
	private AttributesImpl standardXMIAttributes(MDObject conc, boolean includeRootLeafAndAbstract) {
		return standardXMIAttributes(toLegalXMLIdentifier(conc.getID()), conc.getName(), includeRootLeafAndAbstract);
	}

	/**
	 * @param includeRootLeafAndAbstract
	 *            whether you want to include the "isRoot" etc attributes as well
	 */
	private AttributesImpl standardXMIAttributes(String id, String name, boolean includeRootLeafAndAbstract) {
		// for package, class and assoc:
		// need: xmi.id, name, visibility, isSpecification
		// ?isRoot, ?isLeaf, ?isAbstract, ?isActive (class only),
		// ?namespace

		AttributesImpl attrs = new AttributesImpl();
		addAttribute(attrs, xmi_id, id);
		addAttribute(attrs, name_, name);
		addAttribute(attrs, visibility, "public");
		addAttribute(attrs, isSpecification, "false");

		if (includeRootLeafAndAbstract) {
			addAttribute(attrs, "isRoot", "false");
			addAttribute(attrs, "isLeaf", "false");
			addAttribute(attrs, "isAbstract", "false");
		}
		return attrs;
	}

	public Object visit(OMSimpleClass simpleClass, Object data) {

		// System classes arrive here only in the second pass of writePackagesAndDataTypes, since
		// the default filter in iterateOverConcepts drops them.
		if (simpleClass.isSystemConcept()) {
			writeFundamentalClass(simpleClass);
		}
		else {
			writeNonFundamentalClass(simpleClass);
		}
		return null;
	}


	private void writeFundamentalClass(OMSimpleClass cls) {
		try {

			assert cls.isSystemConcept();

			assert onlyPrimitiveDataTypes(fAttributeDataypeClasses) : fAttributeDataypeClasses
					+ ":" + fDataTypeClasses;

			// In the second pass every class is already a datatype class, so it maps to itself.
			OMSimpleClass datatypeCls = getDatatypeClass(cls);
			assert !fWrittenDataTypeClasses.contains(datatypeCls) : "Trying to write "
					+ datatypeCls
					+ " twice, have written "
					+ fWrittenDataTypeClasses;
			fWrittenDataTypeClasses.add(datatypeCls);
			String datatypeName = datatypeCls.toString();

			AttributesImpl dataTypeAttrs = standardXMIAttributes(
					toLegalXMLIdentifier(datatypeCls.getID()), datatypeName, true);
			startElement("UML:DataType", dataTypeAttrs);

			endElement("UML:DataType");
		}
		catch (SAXException e) {
			AssertionUtil.failOrLogError(e);
		}
	}


	/**
	 * For example, the integer class maps to itself, while a system class outside the four maps to
	 * the string class.
	 */
	private OMSimpleClass getDatatypeClass(OMSimpleClass fundCls) {
		assert fundCls.isSystemConcept();
		assert fDataTypeClasses.size() != 0;

		// fDataTypeClasses holds the system classes that are written out
		// as data types themselves

		if (fDataTypeClasses.contains(fundCls)) {
			return fundCls;
		}
		// every other system class is written as a string
		return (OMSimpleClass) UString.TYPE.toOntologyClass(fOntology);
	}

	private void initDatatypeClasses() {
		fDataTypeClasses.add(UInteger.TYPE.toOntologyClass(fOntology));
		fDataTypeClasses.add(URealNumber.TYPE.toOntologyClass(fOntology));
		fDataTypeClasses.add(UString.TYPE.toOntologyClass(fOntology));
		fDataTypeClasses.add(UBoolean.TYPE.toOntologyClass(fOntology));
	}

	private void writeNonFundamentalClass(OMSimpleClass simpleClass) {
		assert !simpleClass.isSystemConcept();

		//		 need: xmi.id, name, visibility, isSpecification
		// ?isRoot, ?isLeaf, ?isAbstract, ?isActive (class only), ?namespace

		OMNameSpace nameSpace = simpleClass.getNameSpace();
		AttributesImpl classAttrs = standardXMIAttributes(simpleClass, true);
		// The class's own namespace id is used, without the project substitution that
		// visit(OMNameSpace) applies to top-level packages.
		addAttribute(classAttrs, namespace_, toLegalXMLIdentifier(nameSpace.getID()));
		addAttribute(classAttrs, "isActive", "false");

		try {
			startElement(UML + ":" + "Class", classAttrs);

			// Properties with system-class targets become Attributes under Classifier.feature. The
			// element is omitted when there are none.
			Set fundFuncs = getFundamentallyTypedOMFunctions(simpleClass);

			if (fundFuncs.size() != 0) {
				startElement("UML:Classifier.feature", null);
				iterateOverConcepts(fundFuncs.iterator());
				endElement("UML:Classifier.feature");
			}

			Set superclasses = simpleClass.getSuperclassesSortedByName(); // immediate
			// superclasses
			superclasses.remove(fOntology.getClassManager().getRootClass()); // filter

			if (superclasses.size() > 0) {
				startElement("UML:Namespace.ownedElement", null);
				iterateOverInheritancesForAClass(simpleClass, superclasses.iterator());
				endElement("UML:Namespace.ownedElement");
			}

			endElement("UML:Class");
		}
		catch (SAXException e) {
			AssertionUtil.failOrLogError(e);
		}
	}

	/**
	 * Keeps only the direct properties whose simple target class is a system concept.
	 */
	private static Set getFundamentallyTypedOMFunctions(OMSimpleClass simpleClass) {
		HashSet fundFuncs = new HashSet();
		Iterator itFuncs = simpleClass.getDirectProperties(true).iterator();
		while (itFuncs.hasNext()) {
			OMFunction func = (OMFunction) itFuncs.next();
			OMSimpleClass target = func.getSimpleTargetOf();
			if (target.isSystemConcept()) {
				fundFuncs.add(func);
			}
		}
		return fundFuncs;
	}

	private void iterateOverInheritancesForAClass(OMSimpleClass sub, Iterator supersIt)
			throws SAXException {
		// inheritances are not written out
	}


	public Object visit(OMFunction func, Object data) {
		assert data == null;

		// Functions of system classes are skipped. Attributes reach here from
		// writeNonFundamentalClass, and associations from the package walk.
		if (func.getSourceClass().isSystemConcept()) {
			return null;
		}
		try {
			if (func.getSimpleTargetOf().isSystemConcept()) {
				writeAttribute(func);
			}
			else {
				writeAssociation(func);
			}
		}
		catch (SAXException e) {
			AssertionUtil.failOrLogError(e);
		}
		return null;
	}

	private void writeAssociation(OMFunction func) {
		try {
			assert !func.getSimpleTargetOf().isSystemConcept();

			AttributesImpl assocAttrs = standardXMIAttributes(func, true);

			startElement("UML:" + "Association", assocAttrs);

			startElement("UML:Association.connection", null);
			// two association ends
			boolean isOrdered = func.getTarget().isOrdered();
			// The target end is navigable and takes its ordering and cardinality from the
			// function's target. The source end is fixed as unordered and 1..1.
			writeAssocEnd(func.getSimpleTargetOf().getID(), true/* navigable */,
					isOrdered, func.getTarget().getMinCardinality(), func.getTarget()
							.getMaxCardinality());

			writeAssocEnd(func.getSourceClass().getID(), false/* not navigable */,
					false /* no isOrdered concept yet */, 1 /* no cardinality yet */,
					1/* no cardinality yet */);
			endElement("UML:Association.connection");
			endElement("UML:" + "Association");
		}
		catch (SAXException e) {
			AssertionUtil.failOrLogError(e);
		}
	}

	private void writeAssocEnd(UniqueID clsEndId, boolean isNavigable, boolean isOrdered,
			int minCardUnicornStyle, int maxCardUnicornStyle) throws SAXException {

		// Each end gets a freshly created id, so these ids change between exports.
		String assocEndId = toLegalXMLIdentifier(UniqueID.createResidentID());
		String assocEndName = ""; // we don't name our end roles

		AttributesImpl assocEndAttrs = standardXMIAttributes(assocEndId, assocEndName,
				false/* don't include isRoot etc attributes */);

		addAttribute(assocEndAttrs, "isNavigable", "" + isNavigable);
		// true gives "ordered"; false gives "unordered".
		addAttribute(assocEndAttrs, "ordering", (isOrdered ? "" : "un") + "ordered");
		addAttribute(assocEndAttrs, "aggregation", "none");
		addAttribute(assocEndAttrs, "targetScope", "instance");
		addAttribute(assocEndAttrs, "changeability", "changeable");
		// type uses the same prefixed id as the referenced Class element's xmi.id.
		addAttribute(assocEndAttrs, type_, toLegalXMLIdentifier(clsEndId));

		startElement("UML:AssociationEnd", assocEndAttrs);
		startElement("UML:AssociationEnd.multiplicity", null);

		writeMultiplicity(minCardUnicornStyle, maxCardUnicornStyle);

		endElement("UML:AssociationEnd.multiplicity");
		endElement("UML:AssociationEnd");
	}

	private void writeAttribute(OMFunction func) throws SAXException {

		assert func.getSimpleTargetOf().isSystemConcept();

		AttributesImpl attributeAttrs = new AttributesImpl();
		addAttribute(attributeAttrs, xmi_id, toLegalXMLIdentifier(func.getID()));
		addAttribute(attributeAttrs, name_, func.getName());
		// Attributes are "private", unlike the "public" visibility from standardXMIAttributes.
		addAttribute(attributeAttrs, visibility, "private");
		addAttribute(attributeAttrs, isSpecification, "false");
		addAttribute(attributeAttrs, "ownerScope", "instance");
		addAttribute(attributeAttrs, "changeability", "changeable");
		addAttribute(attributeAttrs, "targetScope", "instance");
		OMSimpleClass fundClass = func.getSimpleTargetOf();
		OMSimpleClass datatypeClassToBeUsedInXmi = getDatatypeClass(fundClass);
		addAttribute(attributeAttrs, type_, toLegalXMLIdentifier(datatypeClassToBeUsedInXmi
				.getID()));
		// Registering the datatype class ensures a DataType with the id referenced in type is
		// written in the second pass.
		fAttributeDataypeClasses.add(datatypeClassToBeUsedInXmi);

		startElement("UML:Attribute", attributeAttrs);

		startElement("UML:StructuralFeature.multiplicity", null);
		writeMultiplicity(func.getTarget().getMinCardinality(), func.getTarget()
				.getMaxCardinality());
		endElement("UML:StructuralFeature.multiplicity");

		startElement("UML:Attribute.initialValue", null);
		AttributesImpl expressionAttrs = new AttributesImpl();
		// The initial value expression is left empty:
		// no default values are written.
		addAttribute(expressionAttrs, "language", "");
		// Both the expression's language and its body are written as empty strings.
		addAttribute(expressionAttrs, "body", "");
		startElement("UML:Expression", expressionAttrs);
		endElement("UML:Expression");

		endElement("UML:Attribute.initialValue");

		endElement("UML:Attribute");

	}

	private void writeMultiplicity(int lowerUnicornStyle, int upperUnicornStyle)
			throws SAXException {

		// Callers pass the ontology's cardinalities, where Integer.MAX_VALUE means unbounded. For
		// example, min 0 and max MAX_VALUE give lower "0" and upper "-1".
		assert lowerUnicornStyle <= upperUnicornStyle;

		startElement("UML:Multiplicity", null);
		startElement("UML:Multiplicity.range", null);

		AttributesImpl rangeAttrs = new AttributesImpl();
		// Each range gets its own freshly created id.
		addAttribute(rangeAttrs, xmi_id, toLegalXMLIdentifier(UniqueID
				.createResidentID()));
		addAttribute(rangeAttrs, "lower", "" + encodeCardinalityXMIStyle(lowerUnicornStyle));
		addAttribute(rangeAttrs, "upper", "" + encodeCardinalityXMIStyle(upperUnicornStyle));

		startElement("UML:MultiplicityRange", rangeAttrs);
		endElement("UML:MultiplicityRange");
		endElement("UML:Multiplicity.range");
		endElement("UML:Multiplicity");
	}

	private static int encodeCardinalityXMIStyle(int cardinality) {
		// Negative cardinalities fail the assertion. Any other value passes through unchanged
		// except MAX_VALUE.
		assert cardinality >= 0 : "Cardinality is " + cardinality;

		if (cardinality == Integer.MAX_VALUE) {
			return -1; // unbounded
		}
		return cardinality;
	}


	protected void iterateOverConcepts(Iterator iter) {
		iterateOverConcepts(iter, false);
	}


	protected void iterateOverConcepts(Iterator iter, boolean includeSystemConcepts) {
		while (iter.hasNext()) {
			OMConcept concept = (OMConcept) iter.next();
			assert concept != null;
			// Retired concepts are always skipped. accept dispatches to the matching visit
			// overload with null data, which several visits assert.
			if ((includeSystemConcepts || !concept.isSystemConcept())
					&& !concept.isRetired()) {
				concept.accept(this, null);
			}
		}
	}

	// //////////////////////////////////////////////////////////////////////////
	// ///////////////////// for OMConceptVisitor /////////////////////////////////
	// // constraints //////////////////

	public Object visit(ConversionConstraint c, Object data) {
		// constraints are not written to XMI
		return null;
	}

	public Object visit(EnumeratedValueConstraint c, Object data) {
		// constraints are not written to XMI
		return null;

	}

	public Object visit(EquivalentConstraint c, Object data) {
		// constraints are not written to XMI
		return null;
	}

	public Object visit(UniqueConstraint c, Object data) {
		// constraints are not written to XMI
		return null;
	}

	public Object visit(LookupTableConstraint c, Object data) {
		// constraints are not written to XMI
		return null;
	}

	/**
	 * @see com.evdalio.ontology.model.util.OMConceptVisitor#visit(com.evdalio.ontology.model.constraints.TypeRestrictionConstraint,
	 *      java.lang.Object)
	 */
	public Object visit(TypeRestrictionConstraint typeRestrictionConstraint,
			Object data) {
		// constraints are not written to XMI
		return null;
	}

	/**
	 * @see com.evdalio.ontology.model.util.OMConceptVisitor#visit(com.evdalio.ontology.model.constraints.SubPropertyConstraint,
	 *      java.lang.Object)
	 */
	public Object visit(SubPropertyConstraint constraint, Object data) {
		// Like the other constraint visits, this writes nothing.
		return null;
	}

	private static final void addAttribute(AttributesImpl attr, String key, String value) {
		// The namespace URI and type are empty, and the key serves as both local and qualified
		// name.
		attr.addAttribute("", key, key, "", value);
	}

	// //////////////////////////////////////////////////////////////////////////
	// ///////////////////// SAXWriter implementation /////////////////////////////////
	// namespaces are not used

	private void startElement(String localName, Attributes attrs) throws SAXException {
		// Passes a null namespace URI, which the overrides below assert.
		startElement(null, localName, attrs);
	}

	private void endElement(String localname) throws SAXException {
		endElement(null, localname);
	}

	/**
	 * Overridden to check that no namespace URI is given.
	 * 
	 * @see SAXWriter#startElement(String,
	 *      String, Attributes)
	 */
	@Override
	public void startElement(String nameSpaceURI, String localName, Attributes attr)
			throws SAXException {
		assert nameSpaceURI == null : "Not using NSs in this design";
		super.startElement(nameSpaceURI, localName, attr);
	}

	/**
	 * Overridden to check that no namespace URI is given.
	 * 
	 * @see SAXWriter#endElement(String,
	 *      String)
	 */
	@Override
	public void endElement(String nameSpaceURI, String localName) throws SAXException {
		assert nameSpaceURI == null : "Not using NSs in this design";
		super.endElement(nameSpaceURI, localName);
	}


	/**
	 * @param pm
	 * @throws OntologyIOException
	 * @return the given ProjectModel's ontology as an XMI string
	 */
	public static String getXMI(ProjectModelImpl pm) throws OntologyIOException {
		String projName = pm.getProjectName();
		UniqueID id = pm.getProjectKey();
		// The project key and name are taken from the model along with its ontology.
		String xmi = generate(pm.getOntology(), id, projName);
		return xmi;
	}

}
