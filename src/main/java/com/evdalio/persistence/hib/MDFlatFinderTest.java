/*
 * Exercises MDFlatFinder's flat search and browse queries against the ApartmentModel test model.
 * Each test creates instances of Apartment, Tenant, Person or Owner in a write session of a
 * UserRequestActor, then queries them in later runs of the same actor. Values pass between the
 * anonymous TestRunnable bodies through one-element final arrays, because anonymous classes can
 * only capture final locals. Paginated queries first load matching RIDs into a PaginationBean,
 * take a Page from it, and pass that Page to the flat-MDO query.
 */
package com.evdalio.persistence.hib;

import com.evdalio.beans.active.PaginationBean;
import com.evdalio.id.UniqueID;
import com.evdalio.mdrepository.MDRActionFacade;
import com.evdalio.metadata.gui.definitions.ClassMDGUIDef;
import com.evdalio.metadata.gui.definitions.PropertyMDGUIDef;
import com.evdalio.metadata.gui.definitions.SectionMDGUIDef;
import com.evdalio.ontology.metadataobjects.BaseMDObject;
import com.evdalio.ontology.metadataobjects.MDObject;
import com.evdalio.ontology.model.CreatePhantomIndirectReferenceCommand;
import com.evdalio.ontology.model.FlatSearchResultMDObject;
import com.evdalio.ontology.model.OMClassManager;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.PropertyPath;
import com.evdalio.ontology.model.RemovePhantomAndInverse;
import com.evdalio.ontology.util.junit.ChangesM2ConceptsTestable;
import com.evdalio.ontology.util.junit.MDTestCase;
import com.evdalio.ontology.util.junit.NeedsM1CleanupTestable;
import com.evdalio.ontology.util.junit.ProjectTestCase;
import com.evdalio.ontology.util.junit.actor.UserRequestActor;
import com.evdalio.util.ExtendedException;
import com.evdalio.util.junit.TestRunnable;
import com.evdalio.util.junit.UTestCase;

import java.util.Collections;
import java.util.List;

import junit.framework.Assert;

public class MDFlatFinderTest extends MDTestCase implements
		NeedsM1CleanupTestable, ChangesM2ConceptsTestable {
	public MDFlatFinderTest(String name) {
		super(name);
	}

	/**
	 * Tells the base test case which Ecore package these tests use; every class name looked up
	 * below carries this prefix.
	 */
	public String getUsedEcorePackageURI() {
		return "ApartmentModel";
	}

	/**
	 * Builds a phantom property on Apartment that reaches each tenant's name, then checks that an
	 * all-properties search finds the apartment by fragments of tenant names and by its city.
	 */
	public void testManyAttrValuesByInlinedProp() throws Exception {
		UserRequestActor actor = createUserRequestActor();
		OMClassManager classManager = PersistenceUtil.getProjectModel().getMetaModel()
				.getClassManager();

		final OMSimpleClass cApartment = classManager.getSimpleClass(
				"ApartmentModel.Apartment");
		final OMSimpleClass cTenant = classManager.getSimpleClass(
		"ApartmentModel.Tenant");
		final OMFunction tenant = cApartment.getPropertyDirectOrInherited("tenant");
		final OMFunction city = cApartment.getPropertyDirectOrInherited("city");
		final OMFunction name = cTenant.getPropertyDirectOrInherited("name");
// set up the property
		final OMFunction[] tenantNames = new OMFunction[1];
		// Written inside the write-session runnable and read again in the finally block, which
		// removes the created property.
		final PropertyMDGUIDef[] tenantNamesGuiDef = new PropertyMDGUIDef[1];
		try {
			actor.runInWriteSession(new TestRunnable() {
				public void run() throws Exception {
					// The path runs Apartment.tenant then Tenant.name, so the phantom property
					// yields the names of every tenant of an apartment.
					PropertyPath ppTenantName = cApartment
							.getPropertyPath(tenant).pathByAdding(name);
					tenantNames[0] = (OMFunction) new CreatePhantomIndirectReferenceCommand(
							cApartment, ppTenantName, "tenantNames", null)
							.execute();
					ClassMDGUIDef guiDef = cApartment
							.getGuiDefCreateDefaultIfNone();

					PropertyMDGUIDef propertyGUIDef = guiDef
							.getPropertyGUIDef(tenantNames[0]);
					// A GUI entry is created in the first section only when the class GUI
					// definition has none for the new property.
					if (propertyGUIDef == null) {
						SectionMDGUIDef sectionGuiDef = (SectionMDGUIDef) guiDef
								.getSectionDefs().get(0);
						tenantNamesGuiDef[0] = sectionGuiDef
								.createPropertyGUIDef(guiDef, cApartment,
										tenantNames[0]);
					}
// end set up the property

					MDObject ernie = MDObject.createNewMDO(cTenant, false);
					// Two tenants give the apartment several values for the phantom property,
					// which is the case this test covers.
					MDObject bert = MDObject.createNewMDO(cTenant, false);
					MDObject apt = MDObject.createNewMDO(cApartment, false);
					apt.setDescriptorSingleValue(city, "Haifa");
					apt.addToDescriptorList(tenant, ernie);
					apt.addToDescriptorList(tenant, bert);
					ernie.setDescriptorSingleValue(name, "Ernie");
					bert.setDescriptorSingleValue(name, "Bert");
					// Stores the apartment under the key "apt" so the later run can compare search
					// results against it with checkActualBaseMDO.
					putSerializedHandle("apt", apt);
				}
			});

			// The searches run in a separate actor run, after the write session that created the
			// data has finished.
			actor.run(new TestRunnable() {
				public void run() throws Exception {
					// Passes no Page, so no paging is requested for these searches.
					List apts = MDFlatFinder
							.searchForFlatMdosAcrossAllProperties(cApartment,
									"e", null);
					// Only the first result is compared, so each of these searches must return at
					// least one object or get(0) throws.
					checkActualBaseMDO("apt", null, (BaseMDObject) apts.get(0));

					apts = MDFlatFinder.searchForFlatMdosAcrossAllProperties(
							cApartment, "Bert", null);
					checkActualBaseMDO("apt", null, (BaseMDObject) apts.get(0));
					apts = MDFlatFinder.searchForFlatMdosAcrossAllProperties(
							cApartment, "Ernie", null);
					checkActualBaseMDO("apt", null, (BaseMDObject) apts.get(0));
					apts = MDFlatFinder.searchForFlatMdosAcrossAllProperties(
							cApartment, "n", null);
					checkActualBaseMDO("apt", null, (BaseMDObject) apts.get(0));
					apts = MDFlatFinder.searchForFlatMdosAcrossAllProperties(
							cApartment, "er", null);
					checkActualBaseMDO("apt", null, (BaseMDObject) apts.get(0));

					// "Kermit" appears in no city or tenant name, so the result must equal the
					// empty list.
					apts = MDFlatFinder.searchForFlatMdosAcrossAllProperties(
							cApartment, "Kermit", null);
					UTestCase.assertEquals(Collections.EMPTY_LIST, apts);

					// City is an ordinary attribute, so the same search also covers direct
					// properties and not only the phantom one.
					apts = MDFlatFinder.searchForFlatMdosAcrossAllProperties(
							cApartment, "Haifa", null);
					checkActualBaseMDO("apt", null, (BaseMDObject) apts.get(0));
				}
			});
		} finally {
			// Runs even when a search assertion fails, so the phantom property and its inverse do
			// not stay in the model.
			actor.runInWriteSession(new TestRunnable() {
				public void run() throws Exception {
					new RemovePhantomAndInverse(tenantNames[0]).execute();
				}
			});
		}
	}

	/**
	 * Creates two tenants, checks that a UID lookup yields the same class as the class manager,
	 * then pages through tenant instances.
	 */
	public void testBrowseMetaclassInstancesByPage() throws ExtendedException {
		final UniqueID id[] = new UniqueID[1];
		final OMSimpleClass[] clsPerson = new OMSimpleClass[1];

		UserRequestActor actor1 = createUserRequestActor();
		actor1.runInWriteSession(new TestRunnable() {
			public void run() throws Exception {
				OMClassManager classManager = PersistenceUtil.getProjectModel().getMetaModel()
						.getClassManager();
				OMSimpleClass tenantClass = classManager
						.getSimpleClass("ApartmentModel.Tenant");
				MDObject mdoTenant = MDObject.createNewMDO(tenantClass, false);
				MDObject mdoTenant2 = MDObject.createNewMDO(tenantClass, false);
				mdoTenant.setSingleMDValue("name", "Elmo");
				mdoTenant.setSingleMDValue("age", "7");
				mdoTenant2.setSingleMDValue("name", "Grover");
				mdoTenant2.setSingleMDValue("age", "8");
			}
		});

		actor1.runInWriteSession(new TestRunnable() {
			public void run() throws Exception {
				OMClassManager classManager = PersistenceUtil.getProjectModel().getMetaModel()
						.getClassManager();
				// look up the Tenant class by its uid
				id[0] = UniqueID.deserialize("eclass:ApartmentModel*Tenant");
				OMSimpleClass found = (OMSimpleClass) MDFinder
						.getMDObjectByUID(id[0], 2);
				// Despite the array name, this holds the Tenant class, which every later runnable
				// in this test queries.
				clsPerson[0] = classManager
						.getSimpleClass("ApartmentModel.Tenant");
				Assert.assertEquals(found, clsPerson[0]);
			}
		});

		actor1.runInWriteSession(new TestRunnable() {
			public void run() throws Exception {
				PaginationBean pagResults = new PaginationBean();
				// getRidsByMetaClass(mc, false) return all the rid's  which are (exactly) instances of the given MetaClass.
				// So that if person is the parent MetaClass of tenant,
				// getRidsByMetaClass(clsPerson[0], false) will NOT return rid's of tenant's objects
				pagResults.setResults(MDFlatFinder.getRidsByMetaClass(
						clsPerson[0], false));
				// Requests a page of Page.DEFAULT_PAGE_SIZE (50) items in ascending order from the
				// RIDs loaded just above.
				Page page = pagResults.getPage(0, Page.DEFAULT_PAGE_SIZE, 0,
						Page.ASC);
				OMFunction[] metaProps = null;
				List res = MDFlatFinder.getFlatMdosByMetaClassByPage(clsPerson[0], true,
						metaProps, page);
				// These are Java assert statements, evaluated only when the JVM runs with
				// assertions enabled.
				assert res != null;
				assert res.size() > 0;
				// With a page of 50, the two tenants created above fit on one page, so no next
				// page is expected for them.
				assert (!page.isNextPage());
				// A page size of 2 holds exactly the two tenants created above; the second query
				// also restricts the flat columns to name and age.
				page = pagResults.getPage(0, 2, 0, Page.ASC);
				OMFunction[] props = {
						clsPerson[0].getPropertyDirectOrInherited("name"),
						clsPerson[0].getPropertyDirectOrInherited("age") };
				List results = MDFlatFinder.getFlatMdosByMetaClassByPage(clsPerson[0], true,
						props, page);
				assert results != null;
				assert results.size() > 0;

			}
		});
	}

	/**
	 * Creates two Persons and two Tenants, where Tenant is looked up as a subclass of Person, then
	 * compares exact-class and subclass-inclusive browsing.
	 */
	public void testBrowseMetaclassInstances() throws ExtendedException {
		final OMSimpleClass[] clsPerson = new OMSimpleClass[1];

		UserRequestActor actor1 = createUserRequestActor();
		actor1.runInWriteSession(new TestRunnable() {
			public void run() throws Exception {
				OMClassManager classManager = PersistenceUtil.getProjectModel().getMetaModel()
						.getClassManager();
				OMSimpleClass personClass = classManager
						.getSimpleClass("ApartmentModel.Person");
				OMSimpleClass tenantSubClassOfPerson = classManager
						.getSimpleClass("ApartmentModel.Tenant");

				MDObject mdoPerson = MDObject.createNewMDO(personClass, false);
				MDObject mdoPerson2 = MDObject.createNewMDO(personClass, false);

				mdoPerson.setSingleMDValue("name", "Oscar");
				mdoPerson2.setSingleMDValue("name", "Cookie");

				MDObject mdoTenant = MDObject.createNewMDO(
						tenantSubClassOfPerson, false);
				MDObject mdoTenant2 = MDObject.createNewMDO(
						tenantSubClassOfPerson, false);

				mdoTenant.setSingleMDValue("name", "Elmo");
				mdoTenant2.setSingleMDValue("name", "Grover");

			}
		});

		actor1.run(new TestRunnable() {
			public void run() throws Exception {
				OMClassManager classManager = PersistenceUtil.getProjectModel().getMetaModel()
						.getClassManager();
				clsPerson[0] = classManager
						.getSimpleClass("ApartmentModel.Person");
			}

		});

		actor1.run(new TestRunnable() {
			public void run() throws Exception {

				// With false only objects whose class is exactly Person are returned.
				List results = MDFlatFinder.getFlatMdosByMetaClass(
						clsPerson[0], false);
				assert results != null;
				assert results.size() >= 0;

				// With true subclasses are included, so the two Tenants are added to the Persons.
				List results2 = MDFlatFinder.getFlatMdosByMetaClass(
						clsPerson[0], true);
				assert results2 != null;
				assert results2.size() > 0;
				// For example, if the exact list holds the two Persons, the inclusive list holds
				// at least those two plus the two Tenants, so it must be strictly longer.
				assert results2.size() > results.size();

			}
		});
	}

	/**
	 * Creates an Owner named David aged 34, then searches for it by one property and across all
	 * properties with paged results.
	 */
	public void testFlatSearch() throws ExtendedException {

		UserRequestActor actor1 = createUserRequestActor();
		final OMSimpleClass[] clsOwner = new OMSimpleClass[1];
		final OMSimpleClass[] clsPerson = new OMSimpleClass[1];

		actor1.runInWriteSession(new TestRunnable() {

			public void run() throws Exception {
				OMSimpleClass classOwner = ProjectTestCase.getM2().getClassManager()
						.getSimpleClass("ApartmentModel.Owner");
				// Despite its name, this variable holds an Owner instance created through
				// MDRActionFacade.
				MDObject objTenant1 = (MDObject) MDRActionFacade
						.createObject(classOwner);

				OMFunction ownerName = classOwner
						.getPropertyDirectOrInherited("name");
				OMFunction ownerAge = classOwner
						.getPropertyDirectOrInherited("age");
				objTenant1.setDescriptorSingleValue(ownerName, "David");
				// Age is stored here as an Integer through the property descriptor, unlike the
				// string values set by property name in the other tests.
				objTenant1.setDescriptorSingleValue(ownerAge, new Integer(34));
			}

		});

		actor1.run(new TestRunnable() {

			public void run() throws Exception {

				OMClassManager classManager = PersistenceUtil.getProjectModel().getMetaModel()
						.getClassManager();
				clsOwner[0] = classManager
						.getSimpleClass("ApartmentModel.Owner");
				clsPerson[0] = classManager
						.getSimpleClass("ApartmentModel.Person");
			}

		});

		//by property
		actor1.runInWriteSession(new TestRunnable() {
			public void run() throws Exception {
				OMFunction nameProp = clsOwner[0]
						.getPropertyDirectOrInherited("name");
				String phrase = "David";

				PaginationBean pagResults = new PaginationBean();
				// The RIDs matching "David" on the name property are loaded first, so the Page
				// taken from the bean covers those results.
				pagResults.setResults(MDFlatFinder.searchForRIDsBySingleProperty( clsOwner[0],
																	nameProp, phrase, true));

				Page page = pagResults.getPage(0, Page.DEFAULT_PAGE_SIZE, 0, Page.ASC);
				List list = MDFlatFinder.searchForFlatMdosBySingleProperty(
						clsOwner[0], nameProp, phrase, page);
				assert list != null;
				assert list.size() > 0;

			}
		});

		//all properties
		actor1.runInWriteSession(new TestRunnable() {
			public void run() throws Exception {
				clsPerson[0]
						.getPropertyDirectOrInherited("age");
				// The all-properties search runs on Person rather than Owner, with a lowercase
				// fragment of the name stored above.
				String phrase = "dav";

				PaginationBean pagResults = new PaginationBean();
				pagResults.setResults(MDFlatFinder.searchForRIDsAcrossAllProperties(clsPerson[0], phrase));
				Page page = pagResults.getPage(0, Page.DEFAULT_PAGE_SIZE, 0, Page.ASC);
				List list = MDFlatFinder
				.searchForFlatMdosAcrossAllProperties(
						clsPerson[0], phrase, page);
				assert list != null;
				assert list.size() > 0;
				// Results of the all-properties search are FlatSearchResultMDObject instances,
				// whose getMatches list must hold at least one match.
				FlatSearchResultMDObject o = (FlatSearchResultMDObject) list
						.get(0);

				assert o.getMatches().size() > 0;

			}
		});

	}

}
