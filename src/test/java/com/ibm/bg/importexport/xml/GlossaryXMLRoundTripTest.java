/*
 * A Glossary filled with every element kind is built in memory, written to text through
 * GlossaryXMLUtils, read back and written again, and both the texts and the object trees must be
 * equal. createGlossary builds that tree with small helpers, and assignedAssets adds one assigned
 * asset of each reference kind through add. The other tests check the failure of a
 * ConversionResult written to a missing folder, the XML names and namespaces that the generated
 * descriptors report, the reading of a namespace-prefixed document, and the slicer. The slicer
 * test lowers the static GlossarySchemaSlicer.MIN_WEIGHT_FOR_SLICING and restores it in a finally
 * block, because that field is shared by every user of the slicer in the JVM.
 */
package com.ibm.bg.importexport.xml;

import java.io.File;
import java.io.StringWriter;
import java.util.List;

import junit.framework.TestCase;

import com.ibm.bg.importexport.xml.exception.GlossaryXMLFatalException;
import com.ibm.bg.importexport.xml.schema.GlossarySchemaSlicer;
import com.ibm.bg.importexport.xml.schema.generated.*;
import com.ibm.bg.importexport.xml.schema.generated.descriptors.*;
import com.ibm.bg.importexport.xml.schema.generated.types.StatusType;
import com.ibm.bg.importexport.xml.schema.generated.types.StewardType;
import com.ibm.bg.importexport.xml.schema.generated.types.TermType;
import com.ibm.bg.importexport.xml.schema.generated.types.VersionType;
import com.ibm.bg.importexport.xml.util.ConversionResult;
import com.ibm.bg.importexport.xml.util.GlossaryXMLUtils;

/**
 * A glossary document with every element kind of the import/export format is written, read back
 * and written again through GlossaryXMLUtils; both documents and both object trees must agree.
 */
public class GlossaryXMLRoundTripTest extends TestCase {

	public void testRoundTrip() throws Exception {
		Glossary glossary = createGlossary();
		String xml = marshal(glossary);
		// The text is read back from UTF-8 bytes, the same encoding the document declares.
		Glossary read = GlossaryXMLUtils.unmarshallXML(xml.getBytes("UTF-8"), true);
		// Writing the read tree must give exactly the first text, so every element and attribute
		// written must also be read back.
		assertEquals(xml, marshal(read));
		// This compares the two object trees with the equals of the generated classes, so a value
		// lost on reading fails here even if it would be written back the same way.
		assertEquals(glossary, read);

		Term term = read.getTerms().getTerm(0);
		assertEquals(StatusType.ACCEPTED, term.getStatus());
		assertEquals(TermType.PRIMARY, term.getType());
		assertEquals(StewardType.USERGROUP, term.getSteward().getType());
		assertEquals(2, term.getLabels().getLabelCount());
		assertEquals("Review", term.getNotes().getNote(0).getLabel());
		// 29 is the number of add calls in assignedAssets, because each call appends exactly one
		// item.
		assertEquals(29, term.getAssignedAssets().getItAssetRefListItemCount());
		// Index 1 is the second category added, Accounts, whose parent identity is Finance.
		assertEquals("Finance", read.getCategories().getCategory(1).getParentCategory().getIdentity());
	}

	/** A conversion result that cannot be written to its file says so. */
	public void testSerializeToUnwritableFileFails() throws Exception {
		// Deleting the fresh temporary file leaves a name with no folder behind it, so the
		// glossary.xml path below has a missing parent folder.
		File dir = File.createTempFile("conversion", "");
		dir.delete();
		try {
			// Even an empty result must fail here, with GlossaryXMLFatalException.
			new ConversionResult().serializeToFile(new File(dir, "glossary.xml").getPath());
			fail("no failure for a file in a missing folder");
		} catch (GlossaryXMLFatalException expected) {
		}
	}

	/** The validator reports element and attribute names as the descriptors give them. */
	public void testDescriptorNames() {
		assertEquals("term", new TermDescriptor().getXMLName());
		assertEquals("category", new CategoryDescriptor().getXMLName());
		assertEquals("relatedTerms", new RelatedTermsDescriptor().getXMLName());
		assertEquals("referencedByCategories", new ReferencedByCategoriesDescriptor().getXMLName());
		// The index follows the order in which the descriptor lists its attributes: className
		// comes first and packageUri second.
		assertEquals("className", new AssetRefDescriptor().getAttributeDescriptors()[0].getXMLName());
		assertEquals("packageUri", new AssetRefDescriptor().getAttributeDescriptors()[1].getXMLName());
		assertEquals("name", new AttributeValDescriptor().getAttributeDescriptors()[0].getXMLName());
		assertEquals("reference", new ReferenceValDescriptor().getAttributeDescriptors()[0].getXMLName());
		// Label and note lists must be in the same namespace as category reference lists.
		assertEquals(new CategoryRefListDescriptor().getNameSpaceURI(), new LabelListDescriptor().getNameSpaceURI());
		assertEquals(new CategoryRefListDescriptor().getNameSpaceURI(), new NoteListDescriptor().getNameSpaceURI());
	}

	/** A document in the namespace of the format, as the schema describes it, reads as well. */
	public void testReadNamespacedDocument() throws Exception {
		// Only the root element carries the prefix, and the child elements have none.
		String xml = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n"
				+ "<bg:glossary xmlns:bg=\"http://www.ibm.com/is/bg/importexport\" version=\"1.3\">"
				+ "<categories><category name=\"Finance\"><labels><label name=\"Gold\"/></labels></category></categories>"
				+ "<terms><term name=\"Revenue\" status=\"CANDIDATE\"><parentCategory identity=\"Finance\"/>"
				+ "<notes><note label=\"x\"><comment>y</comment></note></notes></term></terms>"
				+ "</bg:glossary>";
		Glossary read = GlossaryXMLUtils.unmarshallXML(xml.getBytes("UTF-8"), true);
		assertEquals("Gold", read.getCategories().getCategory(0).getLabels().getLabel(0).getName());
		assertEquals("y", read.getTerms().getTerm(0).getNotes().getNote(0).getComment());
	}

	/**
	 * A glossary big enough to be sliced, whose category references a term that the file has no
	 * terms section for: the term is created under its parent category.
	 */
	public void testSliceCreatesReferencedTermWithoutTermsSection() {
		Glossary glossary = new Glossary();
		glossary.setVersion(VersionType.VALUE_3);
		Categories categories = new Categories();
		Category root = new Category();
		root.setName("Finance");
		ReferencedTerms referencedTerms = new ReferencedTerms();
		// The reference has only an identity and no rid, and no Terms section exists, so the
		// slicer has to create the term from this identity.
		referencedTerms.addTermRef(termRef("Finance::Accounts::Revenue", null));
		root.setReferencedTerms(referencedTerms);
		categories.addCategory(root);
		Category child = new Category();
		child.setName("Accounts");
		ParentCategory parent = new ParentCategory();
		parent.setIdentity("Finance");
		child.setParentCategory(parent);
		categories.addCategory(child);
		glossary.setCategories(categories);

		// The threshold is saved so the finally block can restore it even if slicing throws, and
		// later tests still see the normal value.
		int minWeight = GlossarySchemaSlicer.MIN_WEIGHT_FOR_SLICING;
		// A threshold of 1 makes even this two-category glossary large enough to be sliced.
		GlossarySchemaSlicer.MIN_WEIGHT_FOR_SLICING = 1;
		List<Glossary> slices;
		try {
			slices = new GlossarySchemaSlicer(glossary).divideIntoChunks();
		} finally {
			GlossarySchemaSlicer.MIN_WEIGHT_FOR_SLICING = minWeight;
		}
		// The term of the last slice that has terms wins; if no slice has terms, term stays null
		// and the next line fails with a NullPointerException.
		Term term = null;
		for (Glossary slice : slices) {
			if (slice.getTerms() != null) {
				term = slice.getTerms().getTerm(0);
			}
		}
		assertEquals("Revenue", term.getName());
		// The parent is the identity without its last segment: "Finance::Accounts::Revenue" gives
		// "Finance::Accounts".
		assertEquals("Finance::Accounts", term.getParentCategory().getIdentity());
		// The category that held the reference, Finance, is recorded on the new term as a
		// referencing category.
		assertEquals("Finance", term.getReferencedByCategories().getCategoryRef(0).getIdentity());
	}

	private static String marshal(Glossary glossary) throws Exception {
		StringWriter writer = new StringWriter();
		// The same writer call that createGlossary's tree and the read tree both go through, so
		// the two texts are comparable.
		GlossaryXMLUtils.marshallToWriter(glossary, writer, true);
		return writer.toString();
	}

	private static Glossary createGlossary() {
		Glossary glossary = new Glossary();
		glossary.setVersion(VersionType.VALUE_3);
		// A fixed export time keeps the written text the same on every run.
		glossary.setExportTime(1234567890L);

		// A category custom attribute with two valid values; the Finance category below uses one
		// of them, Sales.
		CustomAttributeDef catDef = new CustomAttributeDef();
		catDef.setRid("ca1");
		catDef.setName("Owner");
		catDef.setDescription("Who owns it");
		ValidValues values = new ValidValues();
		ValidValue value = new ValidValue();
		value.setValue("Sales");
		values.addValidValue(value);
		value = new ValidValue();
		value.setValue("Finance");
		values.addValidValue(value);
		catDef.setValidValues(values);
		CategoryCustomAttributes categoryCustomAttributes = new CategoryCustomAttributes();
		categoryCustomAttributes.addCustomAttributeDef(catDef);
		glossary.setCategoryCustomAttributes(categoryCustomAttributes);
		// The term custom attribute has only a name, so optional parts of a definition are written
		// and read back empty.
		CustomAttributeDef termDef = new CustomAttributeDef();
		termDef.setName("Source");
		TermCustomAttributes termCustomAttributes = new TermCustomAttributes();
		termCustomAttributes.addCustomAttributeDef(termDef);
		glossary.setTermCustomAttributes(termCustomAttributes);

		Categories categories = new Categories();
		Category root = new Category();
		root.setRid("c1");
		root.setName("Finance");
		root.setShortDescription("Money");
		root.setLongDescription("All about money");
		ReferencedTerms referencedTerms = new ReferencedTerms();
		// The reference carries rid t1, the rid given to the Revenue term below, and the identity
		// of that term.
		referencedTerms.addTermRef(termRef("Finance::Revenue", "t1"));
		root.setReferencedTerms(referencedTerms);
		CustomAttributes rootValues = new CustomAttributes();
		rootValues.addCustomAttributeValue(customValue("Owner", "Sales"));
		root.setCustomAttributes(rootValues);
		root.setNotes(notes("General", "Top category"));
		root.setLabels(labels(new String[] { "Gold" }));
		root.setSteward(steward("jdoe", StewardType.USER));
		categories.addCategory(root);
		Category child = new Category();
		child.setName("Accounts");
		ParentCategory parent = new ParentCategory();
		parent.setIdentity("Finance");
		// The parent carries both an identity and a rid, while the term's parent below carries
		// only an identity; both forms go through the round trip.
		parent.setRid("c1");
		child.setParentCategory(parent);
		categories.addCategory(child);
		glossary.setCategories(categories);

		Terms terms = new Terms();
		Term term = new Term();
		term.setRid("t1");
		term.setName("Revenue");
		term.setShortDescription("Income");
		term.setLongDescription("Income from sales");
		term.setStatus(StatusType.ACCEPTED);
		term.setUsage("Reports");
		term.setExample("Q1 revenue");
		term.setAbbreviation("REV");
		term.setAdditionalAbbreviation("RV");
		term.setType(TermType.PRIMARY);
		term.setIsModifier(false);
		ParentCategory termParent = new ParentCategory();
		termParent.setIdentity("Finance");
		term.setParentCategory(termParent);
		ReferencedByCategories referencedBy = new ReferencedByCategories();
		CategoryRef categoryRef = new CategoryRef();
		// Revenue's parent is Finance, but Accounts lists it as a referencing category.
		categoryRef.setIdentity("Finance::Accounts");
		referencedBy.addCategoryRef(categoryRef);
		term.setReferencedByCategories(referencedBy);
		ReplacedByTerm replacedBy = new ReplacedByTerm();
		replacedBy.setIdentity("Finance::Income");
		term.setReplacedByTerm(replacedBy);
		RelatedTerms related = new RelatedTerms();
		related.addTermRef(termRef("Finance::Income", null));
		term.setRelatedTerms(related);
		term.setAssignedAssets(assignedAssets());
		CustomAttributes termValues = new CustomAttributes();
		termValues.addCustomAttributeValue(customValue("Source", "Ledger"));
		term.setCustomAttributes(termValues);
		term.setNotes(notes("Review", "Check yearly"));
		term.setLabels(labels(new String[] { "Gold", "Core" }));
		term.setSteward(steward("analysts", StewardType.USERGROUP));
		terms.addTerm(term);
		// A second term with only a name, status and type, which the many "Finance::Income"
		// references point to.
		Term income = new Term();
		income.setName("Income");
		income.setStatus(StatusType.DEPRECATED);
		income.setType(TermType.SECONDARY);
		terms.addTerm(income);
		glossary.setTerms(terms);

		SynonymGroups synonymGroups = new SynonymGroups();
		// A synonym group of Revenue and Income, with Revenue as the preferred synonym.
		SynonymGroup group = new SynonymGroup();
		Synonyms synonyms = new Synonyms();
		synonyms.addTermRef(termRef("Finance::Revenue", "t1"));
		synonyms.addTermRef(termRef("Finance::Income", null));
		group.setSynonyms(synonyms);
		PreferredSynonym preferred = new PreferredSynonym();
		preferred.setIdentity("Finance::Revenue");
		group.setPreferredSynonym(preferred);
		synonymGroups.addSynonymGroup(group);
		glossary.setSynonymGroups(synonymGroups);

		// Definitions for the two labels, Gold and Core, that the category and term use.
		LabelDefinitions labelDefinitions = new LabelDefinitions();
		LabelDefinition gold = new LabelDefinition();
		gold.setRid("l1");
		gold.setName("Gold");
		gold.setDescription("Trusted");
		labelDefinitions.addLabelDefinition(gold);
		LabelDefinition core = new LabelDefinition();
		core.setName("Core");
		labelDefinitions.addLabelDefinition(core);
		glossary.setLabelDefinitions(labelDefinitions);
		return glossary;
	}

	/**
	 * A null rid leaves the reference with only its identity, as several callers pass.
	 */
	private static TermRef termRef(String identity, String rid) {
		TermRef ref = new TermRef();
		ref.setIdentity(identity);
		ref.setRid(rid);
		return ref;
	}

	private static CustomAttributeValue customValue(String name, String value) {
		CustomAttributeValue customValue = new CustomAttributeValue();
		customValue.setCustomAttribute(name);
		customValue.setValue(value);
		return customValue;
	}

	private static Notes notes(String label, String comment) {
		Note note = new Note();
		note.setLabel(label);
		note.setComment(comment);
		Notes notes = new Notes();
		notes.addNote(note);
		return notes;
	}

	private static Labels labels(String[] names) {
		Labels labels = new Labels();
		for (int i = 0; i < names.length; i++) {
			Label label = new Label();
			label.setName(names[i]);
			labels.addLabel(label);
		}
		return labels;
	}

	private static Steward steward(String name, StewardType type) {
		Steward steward = new Steward();
		steward.setUserName(name);
		steward.setType(type);
		return steward;
	}

	/** One assigned asset of every reference kind. */
	private static AssignedAssets assignedAssets() {
		AssignedAssets assets = new AssignedAssets();

		// The data source has another data source nested inside it, so nesting of the same
		// reference kind is covered.
		ExtensionDataSourceRef source = new ExtensionDataSourceRef();
		source.setName("Orders");
		source.setType("Application");
		ExtensionDataSourceRef inner = new ExtensionDataSourceRef();
		inner.setName("Shop");
		source.setExtensionDataSourceRef(inner);
		// Each add call creates one list item, and the reference set on the returned choice
		// becomes that item's content.
		add(assets).setExtensionDataSourceRef(source);

		CategoryRef categoryRef = new CategoryRef();
		categoryRef.setIdentity("Finance");
		add(assets).setCategoryRef(categoryRef);
		add(assets).setTermRef(termRef("Finance::Income", null));

		AssetRef assetRef = new AssetRef();
		assetRef.setClassName("DataItem");
		assetRef.setPackageUri("http://example.org/model");
		AttributeVal attributeVal = new AttributeVal();
		attributeVal.setName("name");
		attributeVal.setValue("AMOUNT");
		// The asset reference has one attribute value and one reference value whose target is
		// itself an asset reference.
		assetRef.addAttributeVal(attributeVal);
		ReferenceVal referenceVal = new ReferenceVal();
		referenceVal.setReference("of_Table");
		AssetRef table = new AssetRef();
		table.setClassName("Table");
		table.setPackageUri("http://example.org/model");
		referenceVal.setAssetRef(table);
		assetRef.addReferenceVal(referenceVal);
		add(assets).setAssetRef(assetRef);

		ExternalAssetReferenceRef external = new ExternalAssetReferenceRef();
		external.setName("Wiki");
		external.setType("Page");
		external.setUrl("http://example.org/wiki");
		external.setLocation("Intranet");
		external.setContext("Docs");
		external.setExternalIdentifier("W-1");
		external.setLongDescription("Team wiki page");
		add(assets).setExternalAssetReferenceRef(external);

		HostRef hostRef = new HostRef();
		hostRef.setHost("db1");
		add(assets).setHostRef(hostRef);
		DatabaseRef databaseRef = new DatabaseRef();
		databaseRef.setHost("db1");
		databaseRef.setDatabaseName("SALES");
		databaseRef.setDatabaseInstance("I1");
		databaseRef.setDatabaseDBMS("DB");
		databaseRef.setDatabasePath("/data");
		add(assets).setDatabaseRef(databaseRef);
		SchemaRef schemaRef = new SchemaRef();
		schemaRef.setDatabaseName("SALES");
		schemaRef.setSchema("APP");
		add(assets).setSchemaRef(schemaRef);
		TableRef tableRef = new TableRef();
		tableRef.setSchema("APP");
		tableRef.setTable("ORDERS");
		add(assets).setTableRef(tableRef);
		ColumnRef columnRef = new ColumnRef();
		columnRef.setTable("ORDERS");
		columnRef.setColumn("AMOUNT");
		add(assets).setColumnRef(columnRef);
		DataFileRef dataFileRef = new DataFileRef();
		dataFileRef.setHost("fs1");
		dataFileRef.setPath("/in");
		dataFileRef.setFile("orders.csv");
		add(assets).setDataFileRef(dataFileRef);
		FileStructureRef fileStructureRef = new FileStructureRef();
		fileStructureRef.setFileName("orders.csv");
		fileStructureRef.setStructure("Order");
		add(assets).setFileStructureRef(fileStructureRef);
		FileFieldRef fileFieldRef = new FileFieldRef();
		fileFieldRef.setStructure("Order");
		fileFieldRef.setField("amount");
		add(assets).setFileFieldRef(fileFieldRef);

		BIReportRef report = new BIReportRef();
		report.setReport("Sales report");
		report.setReportNameSpace("BI");
		add(assets).setBIReportRef(report);
		BIReportGroupRef group = new BIReportGroupRef();
		group.setGroup("Totals");
		group.setGroupNameSpace("BI");
		// The group is nested in an outer group and also points to the report. It is only added as
		// part of the field, so it is not counted among the 29.
		BIReportGroupRef outerGroup = new BIReportGroupRef();
		outerGroup.setGroup("All");
		group.setBIReportGroupRef(outerGroup);
		group.setBIReportRef(report);
		BIReportFieldRef field = new BIReportFieldRef();
		field.setField("Sum");
		field.setBIReportGroupRef(group);
		add(assets).setBIReportFieldRef(field);
		BIReportModelRef model = new BIReportModelRef();
		model.setReportModel("Sales model");
		model.setNameSpace("BI");
		add(assets).setBIReportModelRef(model);
		BIReportCollectionRef collection = new BIReportCollectionRef();
		collection.setReportCollection("Regions");
		collection.setReportModel("Sales model");
		add(assets).setBIReportCollectionRef(collection);
		BIReportMemberRef member = new BIReportMemberRef();
		member.setReportMember("North");
		member.setReportCollection("Regions");
		add(assets).setBIReportMemberRef(member);

		JobRef job = new JobRef();
		job.setJob("LoadOrders");
		job.setNameSpace("ETL");
		add(assets).setJobRef(job);
		SharedContainerRef container = new SharedContainerRef();
		container.setContainer("Common");
		add(assets).setSharedContainerRef(container);
		TableDefinitionRef tableDefinition = new TableDefinitionRef();
		tableDefinition.setTable("ORDERS");
		tableDefinition.setNameQualifier("APP");
		add(assets).setTableDefinitionRef(tableDefinition);
		ColumnDefinitionRef columnDefinition = new ColumnDefinitionRef();
		columnDefinition.setColumn("AMOUNT");
		columnDefinition.setTable("ORDERS");
		add(assets).setColumnDefinitionRef(columnDefinition);

		LogicalDataModelRef logicalModel = new LogicalDataModelRef();
		logicalModel.setName("Sales LDM");
		logicalModel.setNamespace("LDM");
		logicalModel.setRid("m1");
		LogicalDataModelRef parentModel = new LogicalDataModelRef();
		parentModel.setName("Enterprise LDM");
		// The logical model is nested in a parent model. The same instance is also set on the
		// entity and the subject area, and added on its own.
		logicalModel.setLogicalDataModelRef(parentModel);
		add(assets).setLogicalDataModelRef(logicalModel);
		LogicalDataModelEntityRef entity = new LogicalDataModelEntityRef();
		entity.setName("Order");
		entity.setLogicalDataModelRef(logicalModel);
		add(assets).setLogicalDataModelEntityRef(entity);
		LogicalDataModelAttributeRef attribute = new LogicalDataModelAttributeRef();
		attribute.setName("Amount");
		attribute.setLogicalDataModelEntityRef(entity);
		add(assets).setLogicalDataModelAttributeRef(attribute);
		LogicalSubjectAreaRef subjectArea = new LogicalSubjectAreaRef();
		subjectArea.setName("Selling");
		subjectArea.setLogicalDataModelRef(logicalModel);
		add(assets).setLogicalSubjectAreaRef(subjectArea);

		PhysicalModelRef physicalModel = new PhysicalModelRef();
		physicalModel.setName("Sales PDM");
		physicalModel.setNamespace("PDM");
		add(assets).setPhysicalModelRef(physicalModel);
		PhysicalModelEntityRef physicalEntity = new PhysicalModelEntityRef();
		physicalEntity.setName("ORDERS");
		// The physical entity and attribute form a chain back to the physical model in the same
		// way as the logical references.
		physicalEntity.setPhysicalModelRef(physicalModel);
		add(assets).setPhysicalModelEntityRef(physicalEntity);
		PhysicalModelAttributeRef physicalAttribute = new PhysicalModelAttributeRef();
		physicalAttribute.setName("AMOUNT");
		physicalAttribute.setRid("p3");
		physicalAttribute.setPhysicalModelEntityRef(physicalEntity);
		add(assets).setPhysicalModelAttributeRef(physicalAttribute);
		return assets;
	}

	private static ItAssetRefListChoice add(AssignedAssets assets) {
		// A new choice is wrapped in a new item, the item is appended, and the choice is returned
		// so the caller can set exactly one reference kind on it.
		ItAssetRefListChoice choice = new ItAssetRefListChoice();
		ItAssetRefListItem item = new ItAssetRefListItem();
		item.setItAssetRefListChoice(choice);
		assets.addItAssetRefListItem(item);
		return choice;
	}
}
