/*
 * Converts the project's ontology meta model into an Ecore model and writes it to an .ecore file.
 * generate runs four passes in a fixed order, and each pass finds the results of earlier passes
 * through the concept-to-Ecore map: namespaces become EPackages, classes become EClasses inside
 * those packages, functions become attributes or references on those classes, and single-attribute
 * unique constraints mark attributes as IDs. A folder filter decides what is converted. Classes
 * whose superclass is the root class, or was not converted, extend a base class taken from the MDS
 * session. save then moves the root package into a file resource and writes it.
 */
package com.evdalio.emf.converters;

import com.evdalio.ontology.datatypes.Datatype;
import com.evdalio.ontology.datatypes.DatatypeManager;
import com.evdalio.ontology.model.OMConcept;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMNameSpace;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.Ontology;
import com.evdalio.ontology.model.PropertyPath;
import com.evdalio.ontology.model.constraints.OMConstraint;
import com.evdalio.ontology.model.constraints.UniqueConstraint;
import com.evdalio.persistence.hib.PersistenceUtil;
import com.evdalio.persistence.hib.util.MDSSession;
import com.evdalio.util.Filter;
import com.evdalio.util.StringUtil;
import com.evdalio.util.io.FileUtil;
import com.evdalio.util.io.IOUtil;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.sql.Timestamp;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.EcoreFactory;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.emf.ecore.xmi.impl.EcoreResourceFactoryImpl;
import org.eclipse.emf.ecore.xmi.impl.XMIResourceImpl;

public class Ontology2EcoreModelConverter
{
  private final EcoreFactory ECORE_FACTORY = EcoreFactory.eINSTANCE;

  /**
   * Maps each converted ontology concept to its Ecore element: namespaces to EPackage, classes to
   * EClass, functions to EAttribute or EReference. Later passes and getEObjectForConcept look
   * elements up here, and a missing key means the concept was filtered out or skipped.
   */
  private Map fOntConcept2EcoreConcept = new HashMap();

  private Ontology fOntology;
  /**
   * Holds every newly created Ecore object until the model is saved. Adding an object to a
   * containment list such as a package's classifiers leaves it in this resource too.
   */
  private Resource fResource;
  /**
   * Tests namespaces directly. Classes and constraints are tested through their folder, and
   * properties through their source class's folder.
   */
  private Filter fFilter;
  /**
   * Supertype taken from the base model package for classes whose ontology superclass is the root
   * class or was not converted.
   */
  private EClass fBaseEClass;
  

  /**
   * Requires a project context. The passes must run in this order because each one reads map
   * entries stored by the one before it. The file must be an .ecore file, and its base name
   * becomes the root package's name.
   */
  public void generate( File file, Filter filter ) throws IOUtil.ExtendedIOException
  {
    assert PersistenceUtil.getBasicContext().isProjectContext();

    fFilter = filter;

    fOntology = 
      PersistenceUtil.getProjectContext().getProjectModel().getMetaModel();

    fResource = new XMIResourceImpl();
    MDSSession mdsSession = PersistenceUtil.getReadSession().getMDSSession();
    final EPackage baseModelRootEPackage = mdsSession.getEPackageByName( "XMetaBasePackage" );
    fBaseEClass = (EClass) baseModelRootEPackage.getEClassifier( "XMetaRepositoryObject" );
    assert fBaseEClass != null;
    
    generateEPackages( fOntology.getNameSpaceManager().getConceptsSorted() );
    generateEClasses( fOntology.getClassManager().getConceptsSorted() );
    generateProperties( fOntology.getFunctionManager().getConceptsSorted() );
    generateConstraints(
      fOntology.getConstraintManager().getConceptsSorted() );
    
    save( file );
  }


  private void save( File file ) throws IOUtil.ExtendedIOException
  {
    try
    {
      ResourceSet resourceSet = new ResourceSetImpl();
      URI uri = URI.createFileURI( file.getAbsolutePath() );
      assert file.getName().endsWith( ".ecore" ): file;
      String modelName = FileUtil.getNameWithoutExtension( file );
      
      String nsURI = 
        StringUtil.applyPattern( "http:///{0}.ecore", new String[]{ modelName } );
      // Registers the Ecore resource factory for the ecore extension, in this resource set only,
      // so that createResource can build a resource for the file URI.
      resourceSet.getResourceFactoryRegistry().getExtensionToFactoryMap().
        put( "ecore", new EcoreResourceFactoryImpl() );
      Resource resource = resourceSet.createResource( uri );

      // The filter must have accepted the root namespace, otherwise no package was created for it.
      EPackage rootEPackage = (EPackage)
        fOntConcept2EcoreConcept.get( fOntology.getNameSpaceManager().
          getRootNameSpace() );
      assert rootEPackage != null;
      rootEPackage.setNsPrefix( modelName );
      rootEPackage.setNsURI( nsURI );
      rootEPackage.setName( modelName );

      // Nested packages, classes and features are written only if they end up contained under the
      // root package. Released from fResource, the contained ones go with the root package.
      fResource.getContents().clear();
      resource.getContents().add( rootEPackage );
      resource.setURI( uri );
      // Writes through an explicit stream, which is closed even when save throws.
      OutputStream fos = 
        new BufferedOutputStream(
          new FileOutputStream( file ) );
      try
      {
        resource.save( fos, null );
      }
      finally
      {
        IOUtil.safeClose( fos );
      }
    }
    catch( IOException e )
    {
      throw new IOUtil.ExtendedIOException( e.getMessage() );
    }
  }


  /**
   * Sets a single EAttribute as ID only for a unique constraint with exactly one property path of
   * length one whose function became an attribute. Constraints on references, on several
   * properties or on longer paths are ignored. This must run after generateProperties, so the
   * functions are already in the map.
   */
  private void generateConstraints( Collection constraints )
  {
    Iterator contraints = constraints.iterator();
    while( contraints.hasNext() )
    {
      OMConstraint constraint = (OMConstraint) contraints.next();
      if ( fFilter.accepts( constraint.getFolder() ) && 
        constraint instanceof UniqueConstraint )
      {
        UniqueConstraint uniqueConstraint = (UniqueConstraint) constraint;
        if ( uniqueConstraint.getProperties().size() == 1 )
        {
          PropertyPath pp = (PropertyPath) 
            uniqueConstraint.getProperties().get( 0 );
          if ( pp.size() == 1 )
          {
            OMFunction first = pp.getFirst();
            EStructuralFeature structuralFeature = (EStructuralFeature) 
              fOntConcept2EcoreConcept.get( first );
            if( structuralFeature instanceof EAttribute )
            {
              EAttribute eAttribute = (EAttribute) structuralFeature;
              eAttribute.setID( true );
            }
          }
        }
      }
    }
  }


  /**
   * Makes two passes over the same classes with the same acceptance test, so every EClass exists
   * before any supertype is linked. The root class and datatype classes are skipped, since
   * datatypes serve as attribute types instead.
   */
  private void generateEClasses( Collection simpleClasses )
  {
    Iterator iterator = simpleClasses.iterator();
    while ( iterator.hasNext() )
    {
      OMSimpleClass simpleClass = (OMSimpleClass) iterator.next();
      if ( fFilter.accepts( simpleClass.getFolder() ) && 
        !simpleClass.isRootClass() && ( ! isDataType( simpleClass ) ) )
      {
        EClass eClass = createClass();
        fOntConcept2EcoreConcept.put( simpleClass, eClass );
        eClass.setName( simpleClass.getName() );
        eClass.setAbstract( simpleClass.isAbstract() );
        EPackage ePackage = (EPackage)
          fOntConcept2EcoreConcept.get( simpleClass.getNameSpace() );
        // generateEPackages must already have mapped the class's namespace to a package.
        assert ePackage != null;
        ePackage.getEClassifiers().add( eClass );
      }
    }
    
    /* Supertypes must have already been created */
    iterator = simpleClasses.iterator();
    while ( iterator.hasNext() )
    {
      OMSimpleClass subClass = (OMSimpleClass) iterator.next();
      if ( fFilter.accepts( subClass.getFolder() ) && 
        !subClass.isRootClass() && ( ! isDataType( subClass ) ) )
      {
        EClass subEClass = (EClass) fOntConcept2EcoreConcept.get( subClass );
        Set superClasses = subClass.getSuperclassesSortedByName();
        Iterator superClassesIt = superClasses.iterator();
        while ( superClassesIt.hasNext() )
        {
          OMSimpleClass superClass = (OMSimpleClass) superClassesIt.next();
          EClass superEClass;
          // Example: a class with superclasses Root and B, where B's folder is rejected, gets the
          // base class for both, and the check below adds it only once. A class with no
          // superclasses gets no supertype.
          if ( superClass.isRootClass() )
          {
            superEClass = fBaseEClass;
          }
          else
          {
            superEClass = (EClass) fOntConcept2EcoreConcept.get( superClass );
            if ( superEClass == null )
            {
              superEClass = fBaseEClass;
            }
          }
  
          if ( superEClass != null )
          {
            // Several superclasses may map to the base class; add it only once
            if ( ! subEClass.getESuperTypes().contains( superEClass ) )
              subEClass.getESuperTypes().add( superEClass );
          }
        }
      }
    }
  }


  /**
   * A class counts as a datatype when DatatypeManager knows a Java class for its datatype.
   */
  private boolean isDataType( OMSimpleClass simpleClass )
  {
    return DatatypeManager.getJavaClassFor( simpleClass.getDatatype() ) != null;
  }


  /**
   * Maps the datatype's Java class to the built-in Ecore type with the same meaning, comparing
   * class identities one by one.
   */
  private EDataType getEDataType( Datatype dataType )
  {
    Class javaClass = DatatypeManager.getJavaClassFor( dataType );
    // Java double is mapped to EDouble, and Timestamp to EDate. An unknown class yields null once
    // assertions are disabled.
    if ( javaClass == String.class )
      return EcorePackage.eINSTANCE.getEString();
    else if ( javaClass == int.class )
      return EcorePackage.eINSTANCE.getEInt();
    else if ( javaClass == double.class )
      return EcorePackage.eINSTANCE.getEDouble();
    else if ( javaClass == boolean.class )
      return EcorePackage.eINSTANCE.getEBoolean();
    else if ( javaClass == Timestamp.class )
      return EcorePackage.eINSTANCE.getEDate();
    else if ( javaClass == new byte[]{}.getClass() )
      return EcorePackage.eINSTANCE.getEByteArray();
    else
    {
      assert false: "Unrecognized java class "+javaClass.getName();
    }
    return null;
  }


  /**
   * Each create method adds the new object to fResource as top-level content before the caller
   * places it in its container.
   */
  private EClass createClass()
  {
    EClass eClass = ECORE_FACTORY.createEClass();
    fResource.getContents().add( eClass );
    return eClass;
  }


  private EAttribute createAttribute()
  {
    EAttribute eAttribute = ECORE_FACTORY.createEAttribute();
    fResource.getContents().add( eAttribute );
    return eAttribute;
  }


  private EReference createReference()
  {
    EReference eReference = ECORE_FACTORY.createEReference();
    fResource.getContents().add( eReference );
    return eReference;
  }


  private EPackage createPackage()
  {
    EPackage ePackage = ECORE_FACTORY.createEPackage();
    fResource.getContents().add( ePackage );
    return ePackage;
  }


  /**
   * Package-visible lookup of the Ecore element that generate made for a concept. It returns null
   * for concepts that were filtered out or skipped.
   */
  EObject getEObjectForConcept( OMConcept concept )
  {
    return (EObject) fOntConcept2EcoreConcept.get( concept );
  }

  
  /**
   * Must run after generateEClasses. A property is skipped when its source class's folder is
   * rejected or its source class is a datatype. Otherwise it becomes an EAttribute when its target
   * is a datatype class, and an EReference to the target's EClass when it is not. Each property is
   * added to its source EClass and then mapped, so its inverse can find it later in the loop.
   */
  private void generateProperties( Collection properties )
  {
    Iterator iterator = properties.iterator();
    while ( iterator.hasNext() )
    {
      OMFunction property = (OMFunction) iterator.next();
      if ( ! fFilter.accepts( property.getSourceClass().getFolder() ) ) continue;

      OMSimpleClass sourceClass = property.getSourceClass();
      if ( isDataType( sourceClass ) ) continue;

      EClass eSourceClass = (EClass) fOntConcept2EcoreConcept.get( sourceClass );
      assert eSourceClass != null;
    
      EStructuralFeature eProperty;
      OMSimpleClass targetClass = property.getSimpleTargetOf();
      if ( isDataType( targetClass ) )
      {
        EDataType eDataType = getEDataType( targetClass.getDatatype() );
        EAttribute eAttribute = createAttribute();
        eAttribute.setEType( eDataType );
        eProperty = eAttribute;
      }
      else
      {
        EClass eTargetCass = 
          (EClass) fOntConcept2EcoreConcept.get( targetClass );
        assert eTargetCass != null;

        EReference eRef = createReference();

        eRef.setEType( eTargetCass );
        // Composition functions make the reference a containment, so the source object owns its
        // targets.
        eRef.setContainment( property.isComposition() );
        
        // An opposite is set only if the inverse function was converted earlier in this loop. It
        // is set on both references.
        EReference oppositeERef = (EReference)
          fOntConcept2EcoreConcept.get( 
            property.getInverse() );
        // Example: for inverse functions P and Q with P first in order, P gets no opposite at
        // first. Then Q finds P in the map, and both are linked.
        if ( oppositeERef != null )
        {
          eRef.setEOpposite( oppositeERef );
          oppositeERef.setEOpposite( eRef );
        }
        eProperty = eRef;
      }
      // Allowing repetition means duplicates may occur, so uniqueness is its negation. Bounds and
      // ordering come from the target end's cardinality and ordered flag.
      eProperty.setUnique( ! property.isRepetitionAllowed() );
      
      eProperty.setName( property.getName() );
      eProperty.setLowerBound( property.getTarget().getCardinality().getMin() );
      eProperty.setUpperBound( property.getTarget().getCardinality().getMax() );
      eProperty.setOrdered( property.getTarget().isOrdered() );
      eSourceClass.getEStructuralFeatures().add( eProperty );
      fOntConcept2EcoreConcept.put( property, eProperty );
    }
  }


  private void generateEPackages( Collection folders )
  {
    /* Independent folders must be first created, because they will be assigned
     * as superfolders for other folders on another iteration
     */
    Iterator iterator = folders.iterator();
    while ( iterator.hasNext() )
    {
      OMNameSpace folder = (OMNameSpace) iterator.next();
      if ( ! fFilter.accepts( folder ) ) continue;

      EPackage ePackage = createPackage();
      ePackage.setName( folder.getName() );
      ePackage.setNsPrefix( folder.getName() );
      ePackage.setNsURI( "http://" + folder.getFullName() );
      fOntConcept2EcoreConcept.put( folder, ePackage );
    }
    
    iterator = folders.iterator();
    while ( iterator.hasNext() )
    {
      OMNameSpace superFolder = (OMNameSpace) iterator.next();
      if ( ! fFilter.accepts( superFolder ) ) continue;
      
      EPackage superPackage = (EPackage) 
        fOntConcept2EcoreConcept.get( superFolder );
      Set subFolders = superFolder.getSubFolders();
      Iterator subFoldersIt = subFolders.iterator();
      while ( subFoldersIt.hasNext() )
      {
        OMNameSpace subFolder = (OMNameSpace) subFoldersIt.next();
        if ( fFilter.accepts( subFolder ) )
        {
          EPackage subPackage = (EPackage) 
            fOntConcept2EcoreConcept.get( subFolder );
          assert subPackage != null;
          // Example: if folders a and a.b are both accepted, the package for a.b becomes a
          // subpackage of a's package, and the classes and features it holds move along with it.
          superPackage.getESubpackages().add( subPackage );
        }
      }
    }
  }
}
