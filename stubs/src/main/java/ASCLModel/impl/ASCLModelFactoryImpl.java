/* Stand-in for the metadata repository's model ASCLModel (factory implementation): typed API generated over the .ecore definition. */
package ASCLModel.impl;

import org.eclipse.emf.ecore.EClass;

import com.ascential.xmeta.model.XMetaModels;

import ASCLModel.ASCLModelFactory;
import ASCLModel.ASCLModelPackage;
import ASCLModel.Alias;
import ASCLModel.Annotation;
import ASCLModel.BusinessCategory;
import ASCLModel.BusinessTerm;
import ASCLModel.CandidateKey;
import ASCLModel.ContactAssignment;
import ASCLModel.Database;
import ASCLModel.DataCollection;
import ASCLModel.DataField;
import ASCLModel.Dimension;
import ASCLModel.Directory;
import ASCLModel.ForeignKey;
import ASCLModel.HostSystem;
import ASCLModel.Job;
import ASCLModel.KeyComponent;
import ASCLModel.ParameterSet;
import ASCLModel.SynonymGroup;
import ASCLModel.User;
import ASCLModel.UserGroup;
import ASCLModel.DataFile;
import ASCLModel.DataSchema;

/** Factory of the ASCLModel package: typed objects for the classes with a Java type. */
public class ASCLModelFactoryImpl extends XMetaModels.ModelFactory implements ASCLModelFactory {

	public static ASCLModelFactory init() {
		return (ASCLModelFactory) ASCLModelPackage.eINSTANCE.getEFactoryInstance();
	}

	/**
	 * In this stub each Java type is tied to its model class by name through register, and every
	 * Impl class extends EMF's DynamicEObjectImpl and takes its EClass in the constructor, so its
	 * feature values are held reflectively rather than in typed fields as in EMF-generated Impl
	 * classes.
	 */
	public ASCLModelFactoryImpl() {
		register("Alias", ASCLModel.impl.AliasImpl::new);
		register("Annotation", ASCLModel.impl.AnnotationImpl::new);
		register("AssociativeObject", ASCLModel.impl.AssociativeObjectImpl::new);
		register("BusinessCategory", ASCLModel.impl.BusinessCategoryImpl::new);
		register("BusinessTerm", ASCLModel.impl.BusinessTermImpl::new);
		register("CandidateKey", ASCLModel.impl.CandidateKeyImpl::new);
		register("CommonObject", ASCLModel.impl.CommonObjectImpl::new);
		register("ContactAssignment", ASCLModel.impl.ContactAssignmentImpl::new);
		register("ContactRole", ASCLModel.impl.ContactRoleImpl::new);
		register("ContainerDef", ASCLModel.impl.ContainerDefImpl::new);
		register("Database", ASCLModel.impl.DatabaseImpl::new);
		register("DataCollection", ASCLModel.impl.DataCollectionImpl::new);
		register("DataConnection", ASCLModel.impl.DataConnectionImpl::new);
		register("DataField", ASCLModel.impl.DataFieldImpl::new);
		register("Derivation", ASCLModel.impl.DerivationImpl::new);
		register("Dimension", ASCLModel.impl.DimensionImpl::new);
		register("Directory", ASCLModel.impl.DirectoryImpl::new);
		register("FilterConstraint", ASCLModel.impl.FilterConstraintImpl::new);
		register("FlowVariable", ASCLModel.impl.FlowVariableImpl::new);
		register("ForeignKey", ASCLModel.impl.ForeignKeyImpl::new);
		register("Function", ASCLModel.impl.FunctionImpl::new);
		register("FunctionCall", ASCLModel.impl.FunctionCallImpl::new);
		register("HostSystem", ASCLModel.impl.HostSystemImpl::new);
		register("InputPin", ASCLModel.impl.InputPinImpl::new);
		register("Job", ASCLModel.impl.JobImpl::new);
		register("JobComponent", ASCLModel.impl.JobComponentImpl::new);
		register("JobDef", ASCLModel.impl.JobDefImpl::new);
		register("JobObject", ASCLModel.impl.JobObjectImpl::new);
		register("Key", ASCLModel.impl.KeyImpl::new);
		register("KeyComponent", ASCLModel.impl.KeyComponentImpl::new);
		register("Link", ASCLModel.impl.LinkImpl::new);
		register("MainObject", ASCLModel.impl.MainObjectImpl::new);
		register("OutputPin", ASCLModel.impl.OutputPinImpl::new);
		register("ParameterDef", ASCLModel.impl.ParameterDefImpl::new);
		register("ParameterSet", ASCLModel.impl.ParameterSetImpl::new);
		register("ParameterVal", ASCLModel.impl.ParameterValImpl::new);
		register("Principal", ASCLModel.impl.PrincipalImpl::new);
		register("Stage", ASCLModel.impl.StageImpl::new);
		register("StageType", ASCLModel.impl.StageTypeImpl::new);
		register("SynonymGroup", ASCLModel.impl.SynonymGroupImpl::new);
		register("User", ASCLModel.impl.UserImpl::new);
		register("UserGroup", ASCLModel.impl.UserGroupImpl::new);
		register("DataFile", ASCLModel.impl.DataFileImpl::new);
		register("DataGroup", ASCLModel.impl.DataGroupImpl::new);
		register("DataItemBase", ASCLModel.impl.DataItemBaseImpl::new);
		register("DataItemDef", ASCLModel.impl.DataItemDefImpl::new);
		register("DataSchema", ASCLModel.impl.DataSchemaImpl::new);
		register("DataStore", ASCLModel.impl.DataStoreImpl::new);
	}

	public ASCLModelPackage getASCLModelPackage() {
		return (ASCLModelPackage) getEPackage();
	}

	/**
	 * Each create method here looks its EClass up by name in the package on every call and hands
	 * it to create, while an EMF-generated factory constructs the matching Impl class directly;
	 * EPackage.getEClassifier gives null for a name the loaded model does not define, and nothing
	 * here checks for that.
	 */
	public Alias createAlias() {
		return (Alias) create((EClass) getEPackage().getEClassifier("Alias"));
	}

	public Annotation createAnnotation() {
		return (Annotation) create((EClass) getEPackage().getEClassifier("Annotation"));
	}

	public BusinessCategory createBusinessCategory() {
		return (BusinessCategory) create((EClass) getEPackage().getEClassifier("BusinessCategory"));
	}

	public BusinessTerm createBusinessTerm() {
		return (BusinessTerm) create((EClass) getEPackage().getEClassifier("BusinessTerm"));
	}

	public CandidateKey createCandidateKey() {
		return (CandidateKey) create((EClass) getEPackage().getEClassifier("CandidateKey"));
	}

	public ContactAssignment createContactAssignment() {
		return (ContactAssignment) create((EClass) getEPackage().getEClassifier("ContactAssignment"));
	}

	public Database createDatabase() {
		return (Database) create((EClass) getEPackage().getEClassifier("Database"));
	}

	public DataCollection createDataCollection() {
		return (DataCollection) create((EClass) getEPackage().getEClassifier("DataCollection"));
	}

	public DataField createDataField() {
		return (DataField) create((EClass) getEPackage().getEClassifier("DataField"));
	}

	public Dimension createDimension() {
		return (Dimension) create((EClass) getEPackage().getEClassifier("Dimension"));
	}

	public Directory createDirectory() {
		return (Directory) create((EClass) getEPackage().getEClassifier("Directory"));
	}

	public ForeignKey createForeignKey() {
		return (ForeignKey) create((EClass) getEPackage().getEClassifier("ForeignKey"));
	}

	public HostSystem createHostSystem() {
		return (HostSystem) create((EClass) getEPackage().getEClassifier("HostSystem"));
	}

	public Job createJob() {
		return (Job) create((EClass) getEPackage().getEClassifier("Job"));
	}

	public KeyComponent createKeyComponent() {
		return (KeyComponent) create((EClass) getEPackage().getEClassifier("KeyComponent"));
	}

	public ParameterSet createParameterSet() {
		return (ParameterSet) create((EClass) getEPackage().getEClassifier("ParameterSet"));
	}

	public SynonymGroup createSynonymGroup() {
		return (SynonymGroup) create((EClass) getEPackage().getEClassifier("SynonymGroup"));
	}

	public User createUser() {
		return (User) create((EClass) getEPackage().getEClassifier("User"));
	}

	public UserGroup createUserGroup() {
		return (UserGroup) create((EClass) getEPackage().getEClassifier("UserGroup"));
	}

	public DataFile createDataFile() {
		return (DataFile) create((EClass) getEPackage().getEClassifier("DataFile"));
	}

	public DataSchema createDataSchema() {
		return (DataSchema) create((EClass) getEPackage().getEClassifier("DataSchema"));
	}
}
