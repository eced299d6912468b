/* Stand-in for the metadata repository's model ASCLModel (factory): typed API generated over the .ecore definition. */
package ASCLModel;

import org.eclipse.emf.ecore.EFactory;

/** Creates the objects of the ASCLModel model. */
public interface ASCLModelFactory extends EFactory {
	ASCLModelFactory eINSTANCE = ASCLModel.impl.ASCLModelFactoryImpl.init();

	ASCLModelPackage getASCLModelPackage();

	Alias createAlias();
	Annotation createAnnotation();
	BusinessCategory createBusinessCategory();
	BusinessTerm createBusinessTerm();
	CandidateKey createCandidateKey();
	ContactAssignment createContactAssignment();
	Database createDatabase();
	DataCollection createDataCollection();
	DataField createDataField();
	Dimension createDimension();
	Directory createDirectory();
	ForeignKey createForeignKey();
	HostSystem createHostSystem();
	Job createJob();
	KeyComponent createKeyComponent();
	ParameterSet createParameterSet();
	SynonymGroup createSynonymGroup();
	User createUser();
	UserGroup createUserGroup();
	DataFile createDataFile();
	DataSchema createDataSchema();
}
