/*
 * JUnit tests built on the airlines model that OMTestCase provides. One test adds a namespace and
 * a class through commands. One checks that loading the model starts no AWT thread. One checks
 * that the model is not null.
 */
package com.evdalio.ontology.project;

import com.evdalio.ontology.model.AddNameSpace;
import com.evdalio.ontology.model.AddSimpleClass;
import com.evdalio.ontology.model.OMNameSpace;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.Ontology;
import com.evdalio.ontology.tests.PureOntologyTestable;
import com.evdalio.ontology.util.junit.OMTestCase;

import junit.textui.TestRunner;

public class ProjectTest extends OMTestCase implements PureOntologyTestable
{
	public ProjectTest(String name)
	{
		super(name);
	}
  
	public void test_simpleInitialize() throws Exception
	{
	  ProjectModelImpl projectModel = getAirlinesModel();
	  Ontology ontol = projectModel.getOntology();
	  String ns = "space";
      String clsName = "Apollo";
      OMNameSpace namespace = (OMNameSpace) new AddNameSpace(ontol, ns).execute();
      OMSimpleClass simpleClass = (OMSimpleClass) new AddSimpleClass(namespace, clsName, null).execute();
      assertNotNull(simpleClass);
	}
  
	public void test_AWT_threads() throws Exception
	{
		assertNoAwtThreadIsRunning();
		getAirlinesModel();
		assertNoAwtThreadIsRunning();
	}
	public void test_OIOI() throws Exception
	{
		ProjectModelImpl projectModel = getAirlinesModel();
		assertNotNull(projectModel);
	}
	  
	public static void main(String[] args)
	{
		// Runs only test_simpleInitialize, not the other tests.
		TestRunner.run(new ProjectTest("test_simpleInitialize"));
	}
}
