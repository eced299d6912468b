/*
 * Creates, inside a single ApiAction.execute command, a pair of inverse references between the
 * DataStageX.DSProject and ASCLModel.HostSystem classes, keyed on the project's HostName and the
 * host's Name with EQUALS matching, and then builds a GUI definition for each reference. The
 * static create() method makes a private instance and runs createRefsAndDisplayDefs on it. That
 * method first runs createRefs, which fills the two reference fields, and then passes those fields
 * to CustomDecoratorUtil.createGuiDef. The nested NavigationTest queries the project named
 * "Master", follows the new reference to its host, and checks that the host's inverse list leads
 * back to that project.
 */
package com.evdalio.decoraters.refsByKeys;

import com.ibm.is.vr.client.VRObjects;
import com.ibm.is.vr.client.model.VRModelUtil;
import com.ibm.is.vr.client.query.VRConditions;
import com.ibm.is.vr.client.query.VRQueries;
import com.ibm.is.vr.client.query.VRQuery;
import com.ibm.is.vr.client.session.VRSessionsTL;
import com.evdalio.automationApi.apiactions.ApiAction;
import com.evdalio.decoraters.CustomDecoratorUtil;
import com.evdalio.ontology.model.CreateRefByKeyAttrs;
import com.evdalio.ontology.model.OMClassManager;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.constraints.MatchOperator;
import com.evdalio.ontology.util.junit.AddsM2ConceptsTestable;
import com.evdalio.ontology.util.junit.MDTestCase;
import com.evdalio.ontology.util.junit.actor.UserRequestActor;
import com.evdalio.persistence.hib.PersistenceUtil;
import com.evdalio.util.AssertionUtil;
import com.evdalio.util.Command;
import com.evdalio.util.ExtendedException;
import com.evdalio.util.Interval;
import com.evdalio.util.collections.CollectionUtil;
import com.evdalio.util.junit.TestRunnable;

import java.util.Collections;
import java.util.List;

import junit.framework.Assert;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

public class CreateRefsDSProjectToHostSystemByName
{
    /**
     * The license compliance text.
     */
    public static final String IBM_COPYRIGHT = "Licensed Materials \u2013 Property of IBM \u00a9 "
            + "Copyright IBM Corp. 2006, 2008  All Rights Reserved.";
    
    /**
     * These names are also read by NavigationTest, so renaming one here changes what the test
     * looks up in the Ecore model.
     */
    private static final String projectClassName = "DataStageX.DSProject";
    private static final String hostClassName = "ASCLModel.HostSystem";
    private static final String projectToHostRefName = "x_hostedBy_HostSystem";
    private static final String hostToProjectRefName = "x_hosts_DSProject";
    private static final String hostNameAtProject_attrName = "HostName";
    private static final String hostNameAtHost_attrName = "Name";
    
    /**
     * Null until createRefs assigns it, so both createGuiDef calls depend on createRefs having run
     * first.
     */
    private OMFunction fProjectToHostRef;
    private OMFunction fHostToProjectRef;

    /**
     * Don't subclass this.
     */
    private CreateRefsDSProjectToHostSystemByName()
    {
        
    }

    /**
     * Any ExtendedException raised inside the command is not rethrown; it goes to failOrLogError
     * with an empty message, so callers get no exception from this method.
     */
    public static void create()
    {
        try
        {
            ApiAction.execute(new Command() {
                public Object execute() throws ExtendedException
                {
                    // A new instance for each execution keeps the two reference fields tied to
                    // this single run.
                    CreateRefsDSProjectToHostSystemByName cmd = new CreateRefsDSProjectToHostSystemByName();
                    cmd.createRefsAndDisplayDefs();
                    return null;
                }
            });
        }
        catch (ExtendedException e)
        {
            AssertionUtil.failOrLogError("", e);
        }
    }

    private void createRefsAndDisplayDefs() throws ExtendedException
    {
        createRefs();
        // Needs both fields set by the createRefs call above; swapping the order would hand null
        // to createGuiDef.
        CustomDecoratorUtil.createGuiDef(fProjectToHostRef);
        CustomDecoratorUtil.createGuiDef(fHostToProjectRef);
    }

    private void createRefs() throws ExtendedException
    {
        // Both classes are resolved by their full qualified names from the meta model of the
        // current project model.
        OMClassManager classManager = PersistenceUtil.getProjectModel().getMetaModel().getClassManager();
        OMSimpleClass cProject = classManager.getSimpleClass(projectClassName);
        OMSimpleClass cHost = classManager.getSimpleClass(hostClassName);

        //look up the key attributes: "Name" at host, "HostName" at project:
        OMFunction host_hostNameAttr = cHost.getPropertyDirectOrInherited(hostNameAtHost_attrName);
        // These checks only run when Java assertions are enabled; otherwise a missing attribute
        // reaches addKey as null.
        assert host_hostNameAttr != null : hostNameAtHost_attrName;
        OMFunction project_hostName = cProject.getPropertyDirectOrInherited(hostNameAtProject_attrName);
        assert project_hostName != null : hostNameAtProject_attrName;
        
        //create the ref from Project to Host using the key project.hostName = host.Name:
        CreateRefByKeyAttrs refCmd = new CreateRefByKeyAttrs(cProject, cHost, new Interval(0,1), new Interval(0, Integer.MAX_VALUE), 
            projectToHostRefName, hostToProjectRefName);
        refCmd.addKey(host_hostNameAttr, hostNameAtProject_attrName, MatchOperator.EQUALS, false);
        refCmd.addKey(project_hostName, hostNameAtHost_attrName, MatchOperator.EQUALS, true);
        
        //execute! and keep the result:
        fProjectToHostRef = (OMFunction) refCmd.execute();
        fHostToProjectRef = fProjectToHostRef.getInverseProperty();

        // Confirms that the created reference and its inverse carry the requested names, which is
        // what NavigationTest relies on when it looks them up by name.
        AssertionUtil.assertEquals(projectToHostRefName, fProjectToHostRef.getName());
        AssertionUtil.assertEquals(hostToProjectRefName, fHostToProjectRef.getName());
    }


    /**
     * Expects the references to already exist in the model, since it resolves them by name from
     * the classes and asserts they are non-null.
     */
    public static class NavigationTest extends MDTestCase implements AddsM2ConceptsTestable
    {

        public NavigationTest(String s)
        {
            super(s);
        }

        @Override
        public String getUsedEcorePackageURI()
        {
            return "ASCLModel";
        }
        
        public void testNavigation()
        {
            UserRequestActor actor = createUserRequestActor();
            actor.run(new TestRunnable(){
               public void run() throws Exception
               {
                   //given:
                   EClass cProject = VRModelUtil.getEClassByFullName(projectClassName); assert cProject != null;
                   EClass cHost = VRModelUtil.getEClassByFullName(hostClassName); assert cHost != null;
                   
                   EStructuralFeature refToHost = cProject.getEStructuralFeature(projectToHostRefName); assert refToHost != null;
                   EStructuralFeature refToProject = cHost.getEStructuralFeature(hostToProjectRefName); assert refToProject != null;
                   
                   EStructuralFeature nameAttr = cProject.getEStructuralFeature("Name"); assert nameAttr != null;
                
                   // Selects projects whose Name equals "Master" and asks for the reference to the
                   // host to be fetched together with the result.
                   VRQuery query = VRQueries.createQuery(cProject);
                   query.addCondition(VRConditions.equals(nameAttr, "Master"));
                   query.addFetch(refToHost, true, false);

                   //when:
                   EObject masterProject = VRSessionsTL.getReadSession().getSingleQueryResult(query.toVRQL()); assert masterProject != null : query;

                   //then:
                   EObject host = (EObject) masterProject.eGet(refToHost);
                   // Loads the host's inverse reference explicitly before reading it, because the
                   // query only fetched the forward reference.
                   VRObjects.fetch(Collections.singletonList(host), CollectionUtil.asList(new EStructuralFeature[] {refToProject} ));
                   List projects = (List) host.eGet(refToProject);
                   // Passes only if navigating project to host and back through the inverse
                   // returns a list that includes the original project.
                   Assert.assertTrue(projects.contains(masterProject));
               } 
            });
        }
 
    }

}
