/*
 * Builds a fixed set of ApartmentModel test objects (tenants, owners and apartments) and gives
 * subclasses lookups for the model's metaclasses and EMF classes. Each create method looks up its
 * metaclass by the qualified name "ApartmentModel.<Class>" in the project model from
 * PersistenceUtil, makes a new MDObject of that class, resolves each property through getProperty,
 * and then sets one value per property. The EClass getters instead read the EPackage named
 * ApartmentModel from the VRFactory currently installed in VRFactories. main installs the local
 * factory, loads the project model, and runs createExampleObjects inside ApiAction.execute.
 * deleteAll marks every stored instance of one EClass for deletion.
 */
package com.evdalio.ontology.util.junit;

import com.ascential.xmeta.exception.ServiceException;
import com.ascential.xmeta.exception.data.DataAccessException;
import com.ascential.xmeta.exception.usage.InvalidUsageException;
import com.ibm.is.vr.client.VRFactories;
import com.ibm.is.vr.client.VRFactory;
import com.ibm.is.vr.client.model.VRModelRegistry;
import com.ibm.is.vr.client.query.VRQueries;
import com.ibm.is.vr.client.query.VRQueryResult;
import com.ibm.is.vr.client.session.VRSessionsTL;
import com.ibm.is.vr.server.LocalVRFactoryImpl;
import com.ibm.is.vr.server.OM2VRConverterUtil;
import com.evdalio.automationApi.apiactions.ApiAction;
import com.evdalio.ontology.metadataobjects.MDObject;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMNameSpace;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.PermissionException;
import com.evdalio.persistence.hib.PersistenceUtil;
import com.evdalio.util.Command;
import com.evdalio.util.ExtendedException;
import com.evdalio.util.junit.IgnoreTest;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;

/**
 * Abstract base for tests on the ApartmentModel namespace; the concrete nested class at the end
 * only exists so the base can be instantiated.
 */
public abstract class MDApartmentModelTestCase extends MDTestCase {

  /**
   * Integer codes passed as the sex argument; createOwnerInstance stores a nonzero code as a
   * descriptor integer and treats 0 as no value.
   */
  protected static final int MALE   =1;
  protected static final int FEMALE =2;

  /**
   * Equals the name given to one of the owners in createExampleObjects, so tests can find that
   * owner by name.
   */
  public static final String OWNER_JACKIE ="Jackie Chiles";

  public MDApartmentModelTestCase(String name) {
    super(name);
  }

  /**
   * Returns a plain name rather than a URI; the same string prefixes every metaclass name and is
   * the EPackage name used in getInternalEClass.
   */
  public String getUsedEcorePackageURI() {
    return "ApartmentModel";
  }

  /**
   * Returns a raw HashSet of the new MDObjects, built in order as 3 tenants, 5 owners and 18
   * apartments; a PermissionException from any create call stops the build and propagates.
   */
  public static Set createExampleObjects() throws PermissionException {
    HashSet createdObjects =new HashSet();
    // create persons
    createdObjects.add(createTenantInstance(MALE, "George Costanza", 43, 68.0,180.0,2,"big bathroom"));
    createdObjects.add(createTenantInstance(FEMALE, "Elaine Benis",41,66.0,120.0,0,"no cats"));
    createdObjects.add(createTenantInstance(MALE, "Cosmo Kramer", 43, 76.0,185.0,0,"hot tub"));

    // owners
    createdObjects.add(createOwnerInstance(MALE, "Newman", 46, 70.0, 235.7, 23));
    createdObjects.add(createOwnerInstance(MALE,"J. Peterman", 49, 76.0, 190.0, 75));
    createdObjects.add(createOwnerInstance(MALE,"David Putty", 41, 77.0, 200.0, 18));
    createdObjects.add(createOwnerInstance(MALE,"Jackie Chiles", 46, 73.0, 175.0, 23));
    createdObjects.add(createOwnerInstance(MALE, "Bubble Boy", 35, 72.0, 165.0, 31));


    // apartments
    createdObjects.add(createApartmentInstance(650,2,1,true,"44th and 9th", "NYC", "NY",10004));
    createdObjects.add(createApartmentInstance(700,1,1,false,"44th and 9th", "NYC", "NY",10004));
    createdObjects.add(createApartmentInstance(500,1,1,true,"43rd and 9th", "NYC", "NY",10004));
    createdObjects.add(createApartmentInstance(900,3,2,true,"43rd and 9th", "NYC", "NY",10004));
    createdObjects.add(createApartmentInstance(1100,3,1,false,"45th and Park", "NYC", "NY",10004));
    createdObjects.add(createApartmentInstance(900,2,1,false,"45th and Park", "NYC", "NY",10004));
    createdObjects.add(createApartmentInstance(850,2,2,false,"45th and Park", "NYC", "NY",10004));
    createdObjects.add(createApartmentInstance(600,2,1,false,"45th and Park", "NYC", "NY",10004));
    createdObjects.add(createApartmentInstance(800,2,1,true,"43rd and 7th", "NYC", "NY",10004));
    createdObjects.add(createApartmentInstance(1250,2,1,true,"43rd and 7th", "NYC", "NY",10004));
    createdObjects.add(createApartmentInstance(1500,4,2,false,"43rd and 7th", "NYC", "NY",10004));
    createdObjects.add(createApartmentInstance(650,2,1,true,"43rd and 7th", "NYC", "NY",10004));
    createdObjects.add(createApartmentInstance(675,2,1,false,"42nd and 7th", "NYC", "NY",10004));
    createdObjects.add(createApartmentInstance(1300,3,2,true,"42nd and 7th", "NYC", "NY",10004));
    createdObjects.add(createApartmentInstance(900,2,1,false,"42nd and 7th", "NYC", "NY",10004));
    createdObjects.add(createApartmentInstance(350,1,1,false,"42nd and 7th", "NYC", "NY",10004));
    createdObjects.add(createApartmentInstance(800,3,1,false,"43rd and 7th", "NYC", "NY",10004));
    createdObjects.add(createApartmentInstance(600,2,1,false,"43rd and 7th", "NYC", "NY",10004));

    return createdObjects;
  }

  protected static MDObject createTenantInstance(
                                    int sex,
                                    String name, 
                                    int age, 
                                    double height, 
                                    double weight, 
                                    int numRoomates, 
                                    String specialInterests) throws PermissionException {
    OMSimpleClass tenantClass=getTenantMetaclass();
    MDObject tenantObject=MDObject.createNewMDO(tenantClass,false);
    getProperty(tenantClass,"sex");
    OMFunction fullName=getProperty(tenantClass,"name");
    OMFunction years=getProperty(tenantClass,"age");
    OMFunction length=getProperty(tenantClass,"height");
    OMFunction weigh=getProperty(tenantClass,"weight");
    OMFunction roomates=getProperty(tenantClass,"numRoomates");
    OMFunction interests=getProperty(tenantClass,"specialInterests");
    // Primitive arguments are boxed to match each property's value type: Integer for age and
    // numRoomates, Double for height and weight.
    tenantObject.setSingleMDValue(name, fullName);
    tenantObject.setSingleMDValue(new Integer(age), years);
    tenantObject.setSingleMDValue(new Double(height),length);
    tenantObject.setSingleMDValue(new Double(weight), weigh);
    tenantObject.setSingleMDValue(new Integer(numRoomates),roomates);
    tenantObject.setSingleMDValue(specialInterests,interests);
    return tenantObject;
  }

  protected static OMSimpleClass getTenantMetaclass() {
    return PersistenceUtil.getProjectModel().getMetaModel().getClassManager().getSimpleClass("ApartmentModel.Tenant");
  }

  protected static OMSimpleClass getPersonMetaclass() {
    return PersistenceUtil.getProjectModel().getMetaModel().getClassManager().getSimpleClass("ApartmentModel.Person");
  }

  /**
   * Resolves a property by name on the given metaclass; the assertion demands exactly one match
   * but runs only with -ea, otherwise the first match is returned, and an empty list throws
   * NoSuchElementException from next().
   */
  protected static OMFunction getProperty(OMSimpleClass metaClass, String propName) {
    List possibleProperties=metaClass.getPossibleProperties(propName);
    assert possibleProperties.size()==1;
    return (OMFunction)possibleProperties.iterator().next();
  }

  protected static MDObject createOwnerInstance(
                                    int sex,
                                    String name, 
                                    int age, 
                                    double height, 
                                    double weight, 
                                    int numTenants) throws PermissionException {
    OMSimpleClass ownerClass=getOwnerMetaclass();
    MDObject ownerObject=MDObject.createNewMDO(ownerClass,false);
    OMFunction gender=getProperty(ownerClass,"sex");
    OMFunction fullName=getProperty(ownerClass,"name");
    OMFunction years=getProperty(ownerClass,"age");
    OMFunction length=getProperty(ownerClass,"height");
    OMFunction weigh=getProperty(ownerClass,"weight");
    OMFunction tenants=getProperty(ownerClass,"numTenants");
    
    ownerObject.setSingleMDValue(name, fullName);
    // A sex of 0 clears the gender descriptor to null; any other code, for example MALE, is stored
    // as the integer 1 through the descriptor setter rather than setSingleMDValue.
    if(sex!=0) {
      ownerObject.setDescriptorInteger(gender,sex);      
    } else {
      ownerObject.setDescriptorSingleValue(gender,null);      
    }
    
    ownerObject.setSingleMDValue(new Integer(age), years);
    ownerObject.setSingleMDValue(new Double(height), length);
    ownerObject.setSingleMDValue(new Double(weight), weigh);
    ownerObject.setSingleMDValue(new Integer(numTenants), tenants);
    return ownerObject;
  }

  public static OMSimpleClass getOwnerMetaclass() {
    return PersistenceUtil.getProjectModel().getMetaModel().getClassManager().getSimpleClass("ApartmentModel.Owner");
  }

  /**
   * Builds one apartment: sizes, room counts and zip are stored as Integer values and hasParking
   * as a Boolean, while street, city and state are stored as given.
   */
  protected static MDObject createApartmentInstance(                                    
                                    int squareFeet, 
                                    int bedrooms, 
                                    int bathrooms, 
                                    boolean hasParking,
                                    String street,
                                    String city,
                                    String state, 
                                    int zip) throws PermissionException {
    OMSimpleClass apartmentClass=getApartmentMetaclass();
    MDObject apartmentObject=MDObject.createNewMDO(apartmentClass, false);
    OMFunction size=getProperty(apartmentClass,"squareFeet");
    OMFunction sleepRooms=getProperty(apartmentClass,"bedrooms");
    OMFunction numBathrooms=getProperty(apartmentClass,"bathrooms");
    OMFunction parking=getProperty(apartmentClass,"hasParking");
    OMFunction theStreet=getProperty(apartmentClass,"street");
    OMFunction theCity=getProperty(apartmentClass,"city");
    OMFunction theState=getProperty(apartmentClass,"state");
    OMFunction theZip=getProperty(apartmentClass,"zip");
    apartmentObject.setSingleMDValue(new Integer(squareFeet), size);
    apartmentObject.setSingleMDValue(new Integer(bedrooms), sleepRooms);
    apartmentObject.setSingleMDValue(new Integer(bathrooms), numBathrooms);
    apartmentObject.setSingleMDValue(new Boolean(hasParking), parking);
    apartmentObject.setSingleMDValue(street,theStreet);
    apartmentObject.setSingleMDValue(city,theCity);
    apartmentObject.setSingleMDValue(state,theState);
    apartmentObject.setSingleMDValue(new Integer(zip),theZip);
    return apartmentObject;
  }

  public static OMSimpleClass getApartmentMetaclass() {
    return PersistenceUtil.getProjectModel().getMetaModel().getClassManager().getSimpleClass("ApartmentModel.Apartment");
  }
  
  public static OMSimpleClass getMoneyMetaclass() {
    return PersistenceUtil.getProjectModel().getMetaModel().getClassManager().getSimpleClass("ApartmentModel.Money");
  }

  /**
   * Returns the ApartmentModel namespace from the same project metamodel that the metaclass
   * getters read.
   */
  public static OMNameSpace getApartmentModel() {
    return PersistenceUtil.getProjectModel().getMetaModel().getNameSpaceManager().getNameSpace("ApartmentModel");
  }

  public static EClass getMoneyEClass() {
    return getInternalEClass("Money");
  }
  public static EClass getTenantEClass() {
    return getInternalEClass("Tenant");
  }
  public static EClass getApartmentEClass() {
    return getInternalEClass("Apartment");
  }
  public static EClass getOwnerEClass() {
    return getInternalEClass("Owner");
  }
  public static EClass getPersonEClass() {
    return getInternalEClass("Person");
  }
  /**
   * getEClassifier returns null for an unknown name, and the cast throws ClassCastException if the
   * name belongs to a data type rather than a class; the registry comes from whatever factory
   * VRFactories holds when this is called.
   */
  private static EClass getInternalEClass(String className) {
    VRFactory factory=VRFactories.getFactory();
    VRModelRegistry modelRegistry=factory.getModelRegistry();
    EPackage aptModelPackage=modelRegistry.getEPackageByName("ApartmentModel");
    EClass money = (EClass)aptModelPackage.getEClassifier(className);
    return money;
  }

  /**
   * The local factory must be set before any VRFactories.getFactory call; getProjectModel is
   * called so the model is loaded before the objects are created inside the action.
   */
  public static void main(String[] args) throws ExtendedException {
    VRFactories.setFactory(LocalVRFactoryImpl.getInstance());
    PersistenceUtil.getProjectModel();
    ApiAction.execute(new Command() {
      public Object execute() throws ExtendedException {
        createExampleObjects();
        return null;
      }
    });
  }
  
  /**
   * Queries all instances of eClass through the read session as VRQL, converts the results to
   * repository IDs, and marks those IDs for deletion in the sandbox under the given package name.
   * Exceptions are printed and not rethrown, so the caller continues either way.
   */
  protected void deleteAll(final EClass eClass) {
    try {
      ApiAction.execute(new Command() {
        public Object execute() throws ExtendedException {
          VRQueryResult queryResult=VRSessionsTL.getReadSession().getQueryResult(VRQueries.createQuery(eClass).toVRQL());
          List all = queryResult.getAll();
          List rids=OM2VRConverterUtil.getRids(all);
          try {
            PersistenceUtil.getReadSession().getMDSSession().getSandboxClient().markForDeleteByRid(rids,"analysisTestPkg");
          } catch (ServiceException e) {
            e.printStackTrace();
          } catch (InvalidUsageException e) {
            e.printStackTrace();
          } catch (DataAccessException e) {
            e.printStackTrace();
          }
          return null;
        }
      });
    } catch (ExtendedException e) {
      e.printStackTrace();
    }
  }


  /**
   * Concrete subclass carrying the IgnoreTest marker, with an empty test method.
   */
  public static class MyMDApartmentModelTestCase extends MDApartmentModelTestCase implements IgnoreTest {
    public MyMDApartmentModelTestCase(String name) {
      super(name);
    }
    public void test() {
    }

  }
}
