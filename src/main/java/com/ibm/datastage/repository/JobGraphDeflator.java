package com.ibm.datastage.repository;

import ASCLModel.ASCLModelFactory;
import ASCLModel.ASCLModelPackage;
import ASCLModel.Dimension;
import ASCLModel.JobComponent;
import ASCLModel.JobObject;
import ASCLModel.LinkTypeEnum;
import ASCLModel.MainObject;

import DataStageX.DSDataItemProps;
import DataStageX.DSDerivation;
import DataStageX.DSFlowVariable;
import DataStageX.DSInputPin;
import DataStageX.DSJobDef;
import DataStageX.DSLink;
import DataStageX.DSLocalContainerDef;
import DataStageX.DSOutputPin;
import DataStageX.DSSharedContainerDef;
import DataStageX.DSStage;
import DataStageX.DSStageRecord;
import DataStageX.DataStageXFactory;
import DataStageX.DataStageXPackage;

import com.ascential.xmeta.client.repository.IRepositoryClient;
import com.ascential.xmeta.emf.util.ECoreUtils;
import com.ascential.xmeta.exception.ServiceException;
import com.ascential.xmeta.exception.data.DataAccessException;
import com.ascential.xmeta.exception.usage.InvalidUsageException;
import com.ascential.xmeta.model.XMetaBasePackage.XMetaRepositoryObject;
import com.ibm.datastage.access.IDSAccess;
import com.ibm.datastage.exception.DSException;
import com.ibm.datastage.exception.DSSessionLockException;
import com.ibm.datastage.g11n.Messages;
import com.ibm.datastage.mapping.MappingException;
import com.ibm.datastage.repository.exception.DSObjectNotFoundException;
import com.ibm.datastage.repository.exception.ObjectIDMatchException;
import com.ibm.datastage.repository.exception.ObjectPathMatchException;
import com.ibm.datastage.util.DeflationPropMapper;
import com.ibm.datastage.util.LocalContainerHelper;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.StringTokenizer;

import org.apache.log4j.Logger;
import org.eclipse.emf.common.util.AbstractEnumerator;
import org.eclipse.emf.common.util.BasicEList;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 *
 * An instance of this class deflates the FlowVariables of links into encoded
 * string properties on the link.  It will also re-inflate them.
 *
 */
public class JobGraphDeflator
{
    private Logger logger_;

    private IDSAccess dsAccess_;

    /**
     * Chars used as separators for deflating/inflating FlowVariables
     */
    public static final String FV_DEFLATE_SEP = "\u001D";
    public static final String FV_FIELD_SEP = "\u001E";
    public static final String FV_PROPS_SEP = "\u001F";
    public static final String FV_PROPS_NEWSEP = "=";
    private Properties deflatorProps;
    private String deflateKey = "NewRepos.Deflate";
    private String nonDeflateClassesKey = "NewRepos.Non.Deflate.Classes";
    private boolean deflateEnabled_ = false;
    private String NonDeflateClasses = null;
    private IRepositoryClient repository;

    private boolean serviceMode;

    private DataStageXPackage dsxPackage_;

    //cache models get method objects
    private HashMap<String, Method> FVMethods;
    private HashMap<String, Method> DVMethods;
    private HashMap<String, Method> DIPMethods;
    private HashMap<String, Method> DIMMethods;
    private Method[] FVMethodsArray;
    private Method[] DVMethodsArray;
    private Method[] DIPMethodsArray;
    private Method[] DIMMethodsArray;

    private EClass fvEClass_ = DataStageXPackage.eINSTANCE.getDSFlowVariable();
    private EClass derivEClass_ = DataStageXPackage.eINSTANCE.getDSDerivation();
    private EClass dipEClass_ = DataStageXPackage.eINSTANCE.getDSDataItemProps();
    private EClass dimEClass_ = ASCLModelPackage.eINSTANCE.getDimension();
    private HashMap<EClass, LinkedList<EAttribute>> attributeMap_;
    //set of xmeta links pending deflation checks
    private List<DSLink> forwardDeflationLinks;

    private DeflationPropMapper propMapper_;

    /**
     * Keyed by synthetic id (link id + "_" + name). Entries accumulate across links, and nothing
     * in this class removes them.
     */
    private Hashtable<String, DSFlowVariable> StoredFlowVariables;

    // track changes for flow variable differently
    private boolean trackChanges_ = true;
    private boolean newObjectsAreTracked_ = true;

    /**
     * Holds the merged result of the last inflation. Each inflation replaces it, so callers must
     * read it before the next one.
     */
    private EList FlowVariableList;

    /**
     * Gets the deflator set up ready for use.  The IDSAccess is used for object
     * marking.
     *
     * @param dsAccess (ie: DSRepository)
     */
    public JobGraphDeflator(IDSAccess dsAccess) throws DSException
    {
        dsAccess_ = dsAccess;
        serviceMode = false;

        init();
    }

    public JobGraphDeflator(IRepositoryClient IRepository) throws DSException
    {
        repository = IRepository;
        serviceMode = true;

        init();
    }

    /**
     * Init method for this object.
     */
    private void init() throws DSException
    {
    	logger_ = Logger.getLogger(this.getClass());
        propMapper_ = new DeflationPropMapper();
        attributeMap_ = new HashMap<EClass, LinkedList<EAttribute>>();
        if (FVMethods == null) {
            FVMethods = new HashMap<String, Method>(100);
            FVMethodsArray = DataStageXFactory.eINSTANCE.createDSFlowVariable().getClass().getMethods();
            DVMethods = new HashMap<String, Method>(100);
            DVMethodsArray = DataStageXFactory.eINSTANCE.createDSDerivation().getClass().getMethods();
            DIPMethods = new HashMap<String, Method>(100);
            DIPMethodsArray = DataStageXFactory.eINSTANCE.createDSDataItemProps().getClass().getMethods();
            DIMMethods = new HashMap<String, Method>(100);
            DIMMethodsArray = ASCLModelFactory.eINSTANCE.createDimension().getClass().getMethods();
            StoredFlowVariables = new Hashtable<String, DSFlowVariable>();
            forwardDeflationLinks = new ArrayList<DSLink>();
        }
        dsxPackage_ = DataStageXPackage.eINSTANCE;
        deflatorProps = new Properties();

        try
        {
            InputStream common = Thread.currentThread()
                    .getContextClassLoader().getResourceAsStream(
                            "DataStage_Common.properties");
            try
            {
                deflatorProps.load(common);
            }
            finally
            {
                if (common != null) common.close();
            }

            //optional overrides of the deflation settings
            try
            {
                InputStream override = Thread.currentThread()
                .getContextClassLoader().getResourceAsStream("NewRepos.debug.properties");
                // The override file is optional and loaded second, so its values replace those
                // from DataStage_Common.properties.
                if (override != null)
                {
                    try
                    {
                        deflatorProps.load(override);
                    }
                    finally
                    {
                        override.close();
                    }
                }

            } catch (IOException e)
                {
                    if (deflatorProps.getProperty("log4j.logger.com.ascential.dstage").equals("DEBUG"))
                    {
                        logger_.debug("Error loading NewRepos.debug.properties", e);
                    }
                }

             // NewRepos.Non.Deflate.Classes holds stage types whose links are never deflated.
             NonDeflateClasses = deflatorProps.getProperty(nonDeflateClassesKey);

           //check deflation has been enabled.
            String DeflateKeyString = (String) deflatorProps.get(deflateKey);
            if (DeflateKeyString != null) {
                // Deflation is on only when NewRepos.Deflate is exactly "true"; case matters.
                if (DeflateKeyString.equals("true")) {
                    deflateEnabled_ = true;
                }
            }

        } catch (IOException e)
        {
            throw new DSException(Messages.getString("Mapper_UNABLE_INIT_STRINGS"),
                    e);
        }

    }

    /**
     * Gets an iterator over all the EAttributes (Excluding _xmeta S)
     *
     * @param theClass The EClass
     * @return
     */
    private Iterator<EAttribute> getAttributeIterator(EClass theClass)
    {
        if (!attributeMap_.containsKey(theClass))
        {
            LinkedList<EAttribute> theAttributes = new LinkedList<EAttribute>();
            EList allEAttributes = theClass.getEAllAttributes();
            Iterator eAttributeIterator = allEAttributes.iterator();
            while (eAttributeIterator.hasNext())
            {
                EAttribute theEAttribute = (EAttribute)eAttributeIterator.next();
                // Attributes whose names start with _xmeta are never encoded. The cached order of
                // getEAllAttributes fixes the order of pairs in the encoded string.
                if (!theEAttribute.getName().startsWith("_xmeta"))
                {
                    theAttributes.add(theEAttribute);
                }
            }
            attributeMap_.put(theClass, theAttributes);
        }

        return attributeMap_.get(theClass).iterator();

    }

    /**
     * Determines whether a stage will allow the deflation of flowvariables
     *
     * @param connectedStage in question
     */
    private boolean doesStageAllowDeflation(DSStage connectedStage)
    {
        // A null isActive means the stage type does not declare activity, and such stages never
        // allow deflation.
        Boolean bIsActive = connectedStage.getStageTypeIsActive();

        if (bIsActive != null) {
            if (bIsActive.booleanValue() == true) {
                if (NonDeflateClasses != null)
                {
                    // This is a substring test on the raw property text. A stage type matching any
                    // part of the listed value is excluded.
                    if (NonDeflateClasses.indexOf(connectedStage.getStageType()) != -1)
                    {
                        //stage is banned from FlowVars
                        return false;
                    }
                }

                return true;
            } else
            { //not active stage, used for things like sequence jobs
                return false;
            }
        } else
        {
            //stage type has no isActive property set, so must be hand compiled
            //banned from deflating
            return false;
        }

    }

    /**
     * Determines whether a DSLink can be deflated
     *
     * @param containingLink
     * @return true or false, can be be deflated?
     */
    private boolean canLinkBeDeflated(DSLink containingLink)
    {
        // don't deflate any links unless explicitly enabled in properties
        if (!deflateEnabled_)
            return false;

        // examine the stages at the ends of the Link
        if (containingLink.getTo_InputPin() != null) {
            JobComponent target = containingLink.getTo_InputPin().getOf_JobComponent();
            target = LocalContainerHelper.resolveToTargetStage(containingLink);

            // The target must have outputs and the source must have inputs, so only links between
            // stages that pass data on are deflated.
            if (target.getHas_OutputPin().size() == 0) {

                // target stage has no OutputPin, can't be deflated
                return false;
            }
            if (target instanceof DSStage) {
                if (!doesStageAllowDeflation((DSStage)target)) {
                    return false;
                }
            } else if (target instanceof DSSharedContainerDef) {
                return false;
            }
        } else {
            // A missing pin is logged but does not block deflation. Only the other end's checks
            // then apply.
            logger_.error("input pin not found for link: " + containingLink.getName());
        } // check FROM side stage
        if (containingLink.getFrom_OutputPin() != null) {
            JobComponent source = containingLink.getFrom_OutputPin().getOf_JobComponent();
            source = LocalContainerHelper.resolveToSourceStage(containingLink);

            if (source.getHas_InputPin().size() == 0) {
                // source stage has no InputPin, can't be deflated
                return false;
            }

            if (source instanceof DSStage) {
                if (!doesStageAllowDeflation((DSStage)source)) {
                    return false;
                }
            } else if (source instanceof DSSharedContainerDef) {
                return false;
            }
        } else {
            logger_.error("output pin not found for link: " + containingLink.getName());
        }

        return true;
    }

    /**
     * Stores all the information about the load link specified in order to replace the in memory
     * entity with proxies.
     *
     * @param link The load link to process
     * @return The array of flowvariables that have been resolved
     */
    public DSFlowVariable[] storeLinkFlowVariables(DSLink link){
        // Nothing is stored unless deflation is enabled and both ends of the link allow it, even
        // if the link holds encoded data.
        if(canLinkBeDeflated(link)){
             if (link.getDSFlowVarNames() != null) {
                //inflate the link
                trackChanges_ = false;
                inflateFlowVariablesFromLink(link);
                //store All FlowVariables
                Iterator<DSFlowVariable> flowIt = FlowVariableList.iterator();
                while(flowIt.hasNext()){
                    DSFlowVariable theFlowVar = flowIt.next();
                    // store the FlowVar
                    link.getContains_FlowVariable().add(theFlowVar);
                    // Synthetic id: link repository id, then "_", then the variable name. Every
                    // variable in the merged list gets one, including those that were never
                    // deflated.
                    String FVRid = link.get_xmeta_repos_object_id()+"_"+theFlowVar.getName();
                    theFlowVar.set_xmeta_repos_object_id(FVRid);
                    StoredFlowVariables.put(FVRid,theFlowVar);
                }
            }
        }

       // This returns every variable stored by this instance so far, not only those of this link.
       return StoredFlowVariables.values().toArray( new DSFlowVariable[0]);
    }

    public DSFlowVariable[] storeLinkFlowVariables(String rid) throws MappingException, DSObjectNotFoundException,DSSessionLockException, ObjectIDMatchException,
                                                                      ObjectPathMatchException, DSException, ServiceException, InvalidUsageException, DataAccessException
    {
        DSLink link = (DSLink)getEObject("DSLink", rid);
        return storeLinkFlowVariables(link);
    }

    public DSFlowVariable getStoredFlowVariable(String key) throws MappingException, DSObjectNotFoundException, DSSessionLockException,
                                                                   ObjectIDMatchException, ObjectPathMatchException, DSException,
                                                                   ServiceException, InvalidUsageException, DataAccessException
    {
        if(StoredFlowVariables.containsKey(key)){
            return StoredFlowVariables.get(key);
        } else{
            // The part before the first "_" is taken as the link id. For "abc_COL_1" the link id
            // is "abc". This relies on link ids containing no "_".
            String DSLinkRID = key.split("_")[0];
            storeLinkFlowVariables(DSLinkRID);
            return StoredFlowVariables.get(key);
        }
    }

    /**
     * Call back method required to retrieve a fully attached DataStageX object
     * @param Class type of object
     * @param rid rid of the object
     * @return EObject
     * @throws DSObjectNotFoundException
     * @throws DSSessionLockException
     * @throws ObjectPathMatchException
     * @throws ObjectIDMatchException
     * @throws MappingException
     * @throws DataAccessException
     * @throws InvalidUsageException
     * @throws ServiceException
     */
    private EObject getEObject( String Class, String rid)
                   throws MappingException, DSObjectNotFoundException,
                   DSSessionLockException, ObjectIDMatchException,
                   ObjectPathMatchException, DSException, ServiceException, InvalidUsageException, DataAccessException
    {
        // In service mode objects come from the repository client. Otherwise they come through
        // dsAccess_. Each constructor sets up only one of the two.
        if(serviceMode)
        {
            return SandboxClientHelper.loadDataStageXObjRootOnly(repository, rid);
        }else
            return dsAccess_.getRepository().getEObjectCRLock(Class, rid, false, null);

    }

    /**
     * Get flow variable references from DSLink
     *
     * @param link
     */
    private void inflateFlowVariablesFromLink(DSLink link)
    {
    	String strProps =link.getDSFlowVarProps();
    	// Props not starting with FV_DEFLATE_SEP are in the older layout, where keys and values
    	// are held in two parts split by FV_PROPS_SEP.
    	if(!strProps.startsWith(FV_DEFLATE_SEP)){
             oldInflateFlowVariablesFromLink(link);
             return ;
    	}

    	String [] FVValues = strProps.split(FV_DEFLATE_SEP);
    	String [] FVNames =  link.getDSFlowVarNames().split(FV_DEFLATE_SEP);
        // The negative limit keeps trailing empty entries so index n stays aligned with the names.
        // With names SEP a SEP b SEP and source columns SEP ;L.c; SEP SEP, the default split would
        // drop b's empty entry and FVSourceColumnIDs[2] would be out of range.
        String [] FVSourceColumnIDs =  link.getDSFlowVarSourceColumnIDs().split(FV_DEFLATE_SEP, -2);

        // do inflation
        FlowVariableList  = new BasicEList();
        // below variables assist with storing FVs
        // into the correct order.
        EList pList = link.getContains_FlowVariable();
        int curPosCVL = 0;

        // below array used for construct String objects
        Class[] constructorClasses = {String.class};

        // Entry 0 is the empty text before the leading FV_DEFLATE_SEP, so real variables start at
        // 1. Names and props share the same index.
        for (int n=1;n< FVValues.length; n++)
    	{
            // primary key

            String[] keysInfo = FVValues[n].split(FV_FIELD_SEP);

            String Name = FVNames[n];

            DSFlowVariable inflatedFV  = DataStageXFactory.eINSTANCE.createDSFlowVariable();
            DSDerivation lookupDerivation =  DataStageXFactory.eINSTANCE.createDSDerivation();
            DSDerivation valueDerivation  =  DataStageXFactory.eINSTANCE.createDSDerivation();
            DSDataItemProps dataIP        =  DataStageXFactory.eINSTANCE.createDSDataItemProps();
            Dimension dim                 =  ASCLModelFactory.eINSTANCE.createDimension();
            inflatedFV.setName(Name);


            EObject theEObject;
            boolean usedLookup = false;
            boolean usedValue  = false;
            boolean usedDIP    = false;
            boolean usedDim    = false;

            // Entry 0 is the empty text between FV_DEFLATE_SEP and the FV_FIELD_SEP that opens
            // every variable.
            for (int fieldCount = 1; fieldCount < keysInfo.length; fieldCount++)
            {
                String attrKey = keysInfo[fieldCount];
                String attrValue = null;
                // Only the first = splits the pair, so values may contain = but keys may not. A
                // pair without = passes a null value to the conversion below, and that failure is
                // logged.
                int sepPos = attrKey.indexOf(FV_PROPS_NEWSEP);
                if (sepPos > -1) {
                    attrValue = attrKey.substring(sepPos+1);
                    attrKey = attrKey.substring(0, sepPos);
                }

                HashMap<String, Method> Methods;
                Method [] MethodArray;

                // the key prefix selects the object the attribute belongs to
                if (attrKey.length() > 1) {
                    if (attrKey.startsWith("<")) {
                        attrKey = attrKey.substring(1);
                        Methods = DVMethods;
                        MethodArray = DVMethodsArray;
                        theEObject = lookupDerivation;
                        usedLookup = true;
                    } else if (attrKey.startsWith(">")) {
                        attrKey = attrKey.substring(1);
                        Methods = DVMethods;
                        MethodArray = DVMethodsArray;
                        theEObject = valueDerivation;
                        usedValue = true;
                    } else if (attrKey.startsWith(".")) {
                        attrKey = attrKey.substring(1);
                        Methods = DIPMethods;
                        MethodArray = DIPMethodsArray;
                        theEObject = dataIP;
                        usedDIP = true;
                    } else if (attrKey.startsWith(",")) {
                        attrKey = attrKey.substring(1);
                        Methods = DIMMethods;
                        MethodArray = DIMMethodsArray;
                        theEObject = dim;
                        usedDim = true;
                    } else {
                        Methods = FVMethods;
                        MethodArray = FVMethodsArray;
                        theEObject = inflatedFV;
                    }
                } else {
                    Methods = FVMethods;
                    MethodArray = FVMethodsArray;
                    theEObject = inflatedFV;
                }

                Method setMethod = null;

                // Keys are normally the mapper's short keys. The fallback accepts a plain
                // attribute name for keys the mapper does not know.
                EAttribute theEAttr = propMapper_.getAttributeForKey(theEObject.eClass(), attrKey);
                if (theEAttr == null) theEAttr = (EAttribute)theEObject.eClass().getEStructuralFeature(attrKey);
                String attrName = theEAttr.getName();

                // Setters are found by case-insensitive match on "set" plus the attribute name and
                // cached per name. The first match in getMethods() order wins. With no setter the
                // value goes through eSet.
                setMethod = Methods.get(attrName);

                if (setMethod == null) {
                    for (int methodCount=0; methodCount < MethodArray.length; methodCount++)
                    {
                        String foundMethod = MethodArray[methodCount].getName();
                        String matchMethod = "set" + attrName;
                        if (foundMethod.equalsIgnoreCase(matchMethod))
                        {
                            setMethod = MethodArray[methodCount];
                            Methods.put(attrName, MethodArray[methodCount]);
                            break;
                        }
                    }
                }


                // non-enum values are built from their String form via a String constructor
                Class newClass = theEAttr.getEType().getInstanceClass();
                try
                {
                    if (theEAttr.getEAttributeType() instanceof EEnum)
                    {
                        try
                        {
                            // Enum literals are looked up through the enum class's static
                            // get(String), which must return an AbstractEnumerator. A null result
                            // leaves the attribute unset.
                            Method enumGetMethod =  newClass.getMethod("get", new Class[]{String.class});
                            AbstractEnumerator theEnum = (AbstractEnumerator)enumGetMethod.invoke(null, new Object[]{attrValue});
                            if (theEnum != null)
                            {
                                if (setMethod == null)
                                {
                                    theEObject.eSet(theEAttr, theEnum);
                                }
                                else
                                {
                                    setMethod.invoke(theEObject, new Object[]{theEnum});
                                }
                            }
                        }
                        catch (Exception e1)
                        {
                          logger_.error(e1.getMessage(), e1);
                        }
                    }
                    else
                    {
                        Constructor newObjectConstructor =  newClass.getConstructor(constructorClasses);
                        if (setMethod == null)
                        {
                            theEObject.eSet(theEAttr, newObjectConstructor.newInstance(new Object[] { attrValue }));
                        }
                        else
                        {
                            setMethod.invoke(theEObject, new Object[]{newObjectConstructor.newInstance(new Object[] {attrValue})});
                        }
                    }

                }catch(ArrayIndexOutOfBoundsException ee){
                    logger_.error(ee.getStackTrace().toString());
                    String infoContent = "";
                    for(int k= 0; k < keysInfo.length; k++){
                        infoContent += ("**" + keysInfo[k]);
                    }
                    logger_.error("Keys="+keysInfo.length+infoContent);


                }
                catch (Exception e){
                    logger_.error(e.getMessage(), e);
                }
            }

            // Layout written by deflation: ";col;" for a plain source column, or ";col;" FIELD
            // ";vars;" when a value derivation has stage variables.
            String SourceColumnID = FVSourceColumnIDs[n];
            int scLen = SourceColumnID.length();
            if (scLen > 0) {
                if (usedValue) {
                    int sepPos = SourceColumnID.indexOf(FV_FIELD_SEP);
                    if (sepPos > -1) {
                        // If sepPos is 0 there is no source column, only stage variables. Example:
                        // ";L.c;" FIELD ";sv1;" gives sepPos 5, source column substring(1,4) =
                        // "L.c", and stage vars substring(7,10) = "sv1".
                        if (sepPos > 1) {
                            valueDerivation.setSourceColumn(SourceColumnID.substring(1, sepPos-1));
                        }
                        valueDerivation.setStageVars(SourceColumnID.substring(sepPos+2, scLen-1));
                    } else {
                        valueDerivation.setSourceColumn(SourceColumnID.substring(1, scLen-1));
                    }
                } else {
                    // Without a value derivation the whole entry minus its wrapping semicolons
                    // becomes the flow variable's own SourceColumnID.
                    inflatedFV.setSourceColumnID(SourceColumnID.substring(1, scLen-1));
                }
            }

            if (usedLookup) {
                inflatedFV.getHasLookup_Derivation().add(lookupDerivation);
            }
            if (usedValue) {
                inflatedFV.getHasValue_Derivation().add(valueDerivation);
            }
            if (usedDIP) {
                inflatedFV.setHas_DSDataItemProps(dataIP);
            }
            if (usedDim) {
                inflatedFV.getHas_Dimension().add(dim);
            }

            // below code assists with storing FVs
            // into the correct order.
            Integer seqValue = inflatedFV.getSequence();
            // This rebuilds the original order. Before the inflated variable, take as many
            // variables from the link's kept list as its sequence says. With kept [A, B, D], C
            // with sequence 2 and E with sequence 1 give A, B, C, D, E. If the kept list runs out,
            // the exception ends the loop.
            if (seqValue != null) {
                int s =(int) seqValue;
                while (s > 0) {
                    try {
                        FlowVariableList.add((DSFlowVariable) pList.get(curPosCVL++));
                        s--;
                    } catch (Exception e) {
                        s = 0;
                    }
                }
                // The sequence only encodes position inside the deflated string. It is cleared so
                // the rebuilt variable does not carry it, because canFlowVariableBeDeflated
                // refuses any variable whose sequence is set.
                inflatedFV.setSequence(null);
            }
            FlowVariableList.add(inflatedFV);
    	}
        // Kept variables after the last deflated one have no sequence pointing at them, so they
        // are appended here in their existing order.
        int pSize = pList.size();
        while (curPosCVL < pSize)
        {
            try {
                FlowVariableList.add((DSFlowVariable) pList.get(curPosCVL++));
            } catch (Exception e) {
                logger_.error(e.getMessage(), e);
            }

        }

    }

    private void oldInflateFlowVariablesFromLink(DSLink link)
    {

       // Old layout: the part before FV_PROPS_SEP holds the keys and the part after holds the
       // values. Both are split per variable by FV_DEFLATE_SEP and per field by FV_FIELD_SEP, and
       // the two are read by the same index.
       String [] FVProps =link.getDSFlowVarProps().split(FV_PROPS_SEP);

       String [] FVKeys = FVProps[0].split(FV_DEFLATE_SEP);
       String [] FVValues = FVProps[1].split(FV_DEFLATE_SEP);

       String [] FVNames =  link.getDSFlowVarNames().split(FV_DEFLATE_SEP);

       String [] FVSourceColumnIDs =  link.getDSFlowVarSourceColumnIDs().split(FV_DEFLATE_SEP);
       // The names string begins with a separator, so dropping entry 0 aligns FVNames[n] with
       // FVValues[n] starting at 0.
       String [] tempFVNames = new String[FVNames.length-1];
       System.arraycopy(FVNames,1,tempFVNames, 0, FVNames.length-1);
       FVNames = tempFVNames;

        // do inflation
        FlowVariableList  = new BasicEList();
        // In the old layout kept variables carry their 1-based position in the full list as their
        // sequence. curPosFVL is the position the next output element will take.
        int curPosFVL = 1;
        EList pList = link.getContains_FlowVariable();
        DSFlowVariable pFV = null;
        int curPosCVL = 0;
        int nextSeqNo;
        try
        {
            // An empty kept list, or a kept variable with no sequence (unboxing null throws), sets
            // -1, which switches the positional merge off.
            pFV = (DSFlowVariable) pList.get(curPosCVL++);
            nextSeqNo = pFV.getSequence();
        } catch (Exception e)
            {
                nextSeqNo = -1;
            }

        // below array used for construct String objects
        Class[] constructorClasses = {String.class};
        for (int n=0;n< FVValues.length; n++) {
            // preserves the order, among Non-Deflate Part
            while (nextSeqNo > -1) {
                if (nextSeqNo == curPosFVL) {
                    FlowVariableList.add(pFV);
                    curPosFVL++;
                    try {
                        pFV = (DSFlowVariable) pList.get(curPosCVL++);
                        nextSeqNo = pFV.getSequence();
                    } catch (Exception e) {
                        nextSeqNo = -1;
                    }
                } else {
                    break;
                }
            }

            // primary key
            String[] keysInfo = FVKeys[n].split(FV_FIELD_SEP);
            // The negative limit keeps trailing empty values. Values are read by the key's index,
            // so the values string needs an entry, possibly empty, at every key position,
            // including the marker positions.
            String[] valuesInfo = FVValues[n].split(FV_FIELD_SEP, -2);

            String Name = FVNames[n];

            DSFlowVariable inflatedFV  = DataStageXFactory.eINSTANCE.createDSFlowVariable();
            DSDerivation lookupDerivation =  DataStageXFactory.eINSTANCE.createDSDerivation();
            DSDerivation valueDerivation  =  DataStageXFactory.eINSTANCE.createDSDerivation();
            DSDataItemProps dataIP        =  DataStageXFactory.eINSTANCE.createDSDataItemProps();
            Dimension dim                 =  ASCLModelFactory.eINSTANCE.createDimension();
            inflatedFV.setName(Name);

            EClass DSFlowVariableClass = inflatedFV.eClass();
            EClass DSDerivationCalss = lookupDerivation.eClass();
            EClass DSDIPClass = dataIP.eClass();
            EClass DimClass = dim.eClass();

            int processing = 0;
            boolean usedLookup = false;
            boolean usedValue  = false;
            boolean usedDIP    = false;
            boolean usedDim    = false;

            for (int fieldCount = 0; fieldCount < keysInfo.length; fieldCount++)
            {
               if (keysInfo[fieldCount].equals("lookup")) {
                   processing = 1;
                   usedLookup = true;
               } else if (keysInfo[fieldCount].equals("value")) {
                   processing = 2;
                   usedValue = true;
               } else if (keysInfo[fieldCount].equals("dataitemprops")) {
                   processing = 3;
                   usedDIP = true;
               } else if (keysInfo[fieldCount].equals("dimension")) {
                   processing = 4;
                   usedDim = true;
               } else {

                    HashMap<String, Method> Methods;
                    Method [] MethodArray;
                    EClass theEClass;
                    EObject theEObject;

                   if (processing == 1) {
                       Methods = DVMethods;
                       MethodArray = DVMethodsArray;
                       theEClass = DSDerivationCalss;
                       theEObject = lookupDerivation;
                   } else if (processing == 2) {
                       Methods = DVMethods;
                       MethodArray = DVMethodsArray;
                       theEClass = DSDerivationCalss;
                       theEObject = valueDerivation;
                   } else if (processing == 3) {
                       Methods = DIPMethods;
                       MethodArray = DIPMethodsArray;
                       theEClass = DSDIPClass;
                       theEObject = dataIP;
                   } else if (processing == 4) {
                       Methods = DIMMethods;
                       MethodArray = DIMMethodsArray;
                       theEClass = DimClass;
                       theEObject = dim;
                   }  else {
                       Methods = FVMethods;
                       MethodArray = FVMethodsArray;
                       theEClass = DSFlowVariableClass;
                       theEObject = inflatedFV;
                   }

                    Method setMethod = null;

                    setMethod = Methods.get(keysInfo[fieldCount]);

                    if (setMethod == null) {
                        for (int methodCount=0; methodCount < MethodArray.length; methodCount++)
                        {
                            String foundMethod = MethodArray[methodCount].getName();
                            String matchMethod = "set" + keysInfo[fieldCount];
                            if (foundMethod.equalsIgnoreCase(matchMethod))
                            {
                                setMethod = MethodArray[methodCount];
                                Methods.put(keysInfo[fieldCount], MethodArray[methodCount]);
                                // Setting the counter past the end ends the search like a break,
                                // so the first case-insensitive match is kept.
                                methodCount = MethodArray.length;
                            }
                        }
                    }

                    Class newClass = null;

                   try
                   {
                       if (setMethod == null)
                       {
                           EStructuralFeature attrib = theEClass.getEStructuralFeature(keysInfo[fieldCount]);
                           newClass =  attrib.getEType().getInstanceClass();
                           Constructor newObjectConstructor =  newClass.getConstructor(constructorClasses);
                           theEObject.eSet(attrib, newObjectConstructor.newInstance(new Object[] { valuesInfo[fieldCount] }));
                       }
                       else
                       {
                           // The setter's parameter type decides which class is built from the
                           // String value.
                           newClass = setMethod.getParameterTypes()[0];
                           Constructor newObjectConstructor =  newClass.getConstructor(constructorClasses);
                           setMethod.invoke(theEObject, new Object[]{newObjectConstructor.newInstance(new Object[] {valuesInfo[fieldCount]})});
                       }
                   }catch(ArrayIndexOutOfBoundsException ee){
                       logger_.error(ee.getStackTrace().toString());
                       String infoContent = "";
                       for(int k= 0; k < keysInfo.length; k++){
                           infoContent += ("**" + keysInfo[k]);
                       }
                       logger_.error("Keys="+keysInfo.length+infoContent);

                       infoContent = "";
                       for(int v= 0; v < valuesInfo.length; v++){
                           infoContent += ("**" + valuesInfo[v]);
                       }
                       logger_.error("Values="+valuesInfo.length+infoContent);

                   } catch (SecurityException e)
                   {
                       e.printStackTrace();
                   }
                   catch (NoSuchMethodException e) {
                       // no String constructor, so treat the value as an enum literal
                       try
                       {
                           Method enumGetMethod =  newClass.getMethod("get", new Class[]{String.class});
                           AbstractEnumerator theEnum = (AbstractEnumerator)enumGetMethod.invoke(null, new Object[]{valuesInfo[fieldCount]});
                           if (theEnum != null) {
                               if (setMethod == null) {
                                   EStructuralFeature attrib = theEClass.getEStructuralFeature(keysInfo[fieldCount]);
                                   theEObject.eSet(attrib, theEnum);
                               } else {
                                   setMethod.invoke(theEObject, new Object[]{theEnum});
                               }
                           }
                       } catch (SecurityException e1) {
                           e1.printStackTrace();
                       } catch (NoSuchMethodException e1) {
                           e1.printStackTrace();
                       } catch (IllegalAccessException e1) {
                           e1.printStackTrace();
                       } catch (IllegalArgumentException e1) {
                           e1.printStackTrace();
                       } catch (InvocationTargetException e1) {
                           e1.printStackTrace();
                       }
                   } catch (IllegalArgumentException e)
                   {
                       e.printStackTrace();
                   } catch (InstantiationException e)
                   {
                       e.printStackTrace();
                   } catch (IllegalAccessException e)
                   {
                       e.printStackTrace();
                   } catch (InvocationTargetException e)
                   {
                       e.printStackTrace();
                   }

               }
            }

            // Stored entries are wrapped in semicolons, so ";L.c;" becomes "L.c". A missing or
            // too-short entry leaves the id empty and nothing is set.
            String SourceColumnID = "";
            try {
                SourceColumnID = FVSourceColumnIDs[n].substring(1, FVSourceColumnIDs[n].length()-1);
            } catch (Exception e) {

            }
            if (!SourceColumnID.equals("")) {
                if (usedValue) {
                    valueDerivation.setSourceColumn(SourceColumnID);
                } else {
                    inflatedFV.setSourceColumnID(SourceColumnID);
                }
            }
            if (usedLookup) {
                inflatedFV.getHasLookup_Derivation().add(lookupDerivation);
            }
            if (usedValue) {
                inflatedFV.getHasValue_Derivation().add(valueDerivation);
            }
            if (usedDIP) {
                inflatedFV.setHas_DSDataItemProps(dataIP);
            }
            if (usedDim) {
                inflatedFV.getHas_Dimension().add(dim);
            }

            FlowVariableList.add(inflatedFV);
            curPosFVL++;

        }

        // preserves the order, among Non-Deflate Part
        while (nextSeqNo > -1)
        {
            FlowVariableList.add(pFV);
            try {
                pFV = (DSFlowVariable) pList.get(curPosCVL++);
                nextSeqNo = pFV.getSequence();
            } catch (Exception e) {
                nextSeqNo = -1;
            }

        }

    }

    /**
     * Inflates the flow variables of the given link.
     * @param link
     * @return
     */
    public EList inflateLink(DSLink link)
    {
       EList flowVariables = null;

       String dsFlowVarNames = link.getDSFlowVarNames();
       // With no encoded names the link's own list is returned as is. Otherwise a new list is
       // returned and the inflated variables are not added to the link.
       if(dsFlowVarNames != null && dsFlowVarNames.length() > 0){
           inflateFlowVariablesFromLink(link);
           flowVariables = FlowVariableList;
       } else{
           //fill this with what is currently in list
           flowVariables = link.getContains_FlowVariable();
       }
       return flowVariables;
    }

    /**
     * This builds the same merged order as inflateFlowVariablesFromLink but returns names only and
     * creates no model objects. It reads only the newer layout.
     */
    public static ArrayList getFlowVarNamesForLink(DSLink link) {
       // marker of the sequence property within a deflated flow variable
       String seqSearch = FV_FIELD_SEP + "q" + FV_PROPS_NEWSEP;
       int seqSearchSize = seqSearch.length();

       String pDefFV = link.getDSFlowVarNames();
       EList pList = link.getContains_FlowVariable();
       int curPosCVL = 0;

       ArrayList tFlowVarList = new ArrayList();

       if (pDefFV != null && pDefFV.length() > 0) {
           String[] dFVNames = pDefFV.split(FV_DEFLATE_SEP);
           String[] dFVProps = link.getDSFlowVarProps().split(FV_DEFLATE_SEP);
           for (int n=1;n< dFVNames.length; n++) {
               String fvName = dFVNames[n];
               String fvProps = dFVProps[n];
               int seqPos = fvProps.indexOf(seqSearch);
               if (seqPos > -1) {
                   // Every pair written by deflation ends with FV_FIELD_SEP, so the value runs up
                   // to the next one.
                   int seqEndPos = fvProps.indexOf(FV_FIELD_SEP, seqPos+seqSearchSize);
                   int s = Integer.parseInt(fvProps.substring(seqPos+seqSearchSize, seqEndPos));

                   while (s > 0) {
                       try {
                           tFlowVarList.add(((DSFlowVariable) pList.get(curPosCVL++)).getName());
                           s--;
                       } catch (Exception e) {
                           s = 0;
                       }
                   }
               }
               tFlowVarList.add(fvName);
           }
       }

       int pSize = pList.size();
       while (curPosCVL < pSize)
       {
          try {
              tFlowVarList.add(((DSFlowVariable) pList.get(curPosCVL++)).getName());
          } catch (Exception e) {
          }

       }

       return tFlowVarList;
    }

    /**
     * Performs the actual deflate operation on registered links.
     *
     * @throws DSException
     */
    public void runForwardDeflateLinks() throws DSException {
    	for(int linkCount= 0;linkCount < forwardDeflationLinks.size();linkCount++) {
            deflateLink(forwardDeflationLinks.get(linkCount));
        }
        // The queue is cleared only after every link succeeds. If a deflation throws, all queued
        // links, including finished ones, remain.
        forwardDeflationLinks.clear();
    }

    public void forwardDeflatelink(DSLink link) {
        forwardDeflationLinks.add(link);
    }

    private void markForDelete(XMetaRepositoryObject xObj) throws DSException {
        if (trackChanges_) {
            String rid = xObj.get_xmeta_repos_object_id();
            // When new objects are not tracked, objects without a repository id are skipped, since
            // they were never stored.
            if (newObjectsAreTracked_ || ((rid != null) && (rid.length() > 0))) {
            	try{
            		dsAccess_.getRepository().getDSSandboxClient().markForDelete(xObj);
            	}catch (ServiceException e) {
            		// Both repository failures are reported as the same DSException with the cause
            		// attached.
            		throw new DSException(Messages.getString("DSRepository_UNABLE_TO_MARK_ORPH_DELETE"), e);

            	} catch (InvalidUsageException e) {
            		throw new DSException(Messages.getString("DSRepository_UNABLE_TO_MARK_ORPH_DELETE"), e);

            	}
            }
        }
    }


    private void markForSave(XMetaRepositoryObject xObj) throws DSException {
        if (trackChanges_ ) {
            // Only objects with no repository id are marked, and only when new objects are not
            // otherwise tracked.
            if (!newObjectsAreTracked_) {
                String rid = xObj.get_xmeta_repos_object_id();
                if ((rid == null) || (rid.length() <= 0)) {
                    dsAccess_.getRepository().markForSave(xObj);
                }
            }
        }
    }

    /**
     * This marks the variable and the first of each of its derivations, data item props and
     * dimension.
     */
    private void markFlowVariableForSave(DSFlowVariable fv) throws DSException {
        if (trackChanges_ ) {
            if (!newObjectsAreTracked_) {
                markForSave(fv);
                if (fv.getHasValue_Derivation().size() > 0) {
                    markForSave((DSDerivation) fv.getHasValue_Derivation().get(0));
                }
                if (fv.getHasLookup_Derivation().size() > 0) {
                    markForSave((DSDerivation) fv.getHasLookup_Derivation().get(0));
                }
                DSDataItemProps dip = fv.getHas_DSDataItemProps();
                if (dip != null) {
                    markForSave(dip);
                }
                if (fv.getHas_Dimension().size() > 0) {
                    markForSave((Dimension) fv.getHas_Dimension().get(0));
                }
            }
        }
    }

    /**
     * Deflates the link if the rules allow it, otherwise clears its deflated data.
     *
     * @param link on which rules will be applied to determine its suitability for deflation.
     * @throws DSException
     */
    public void deflateLink(DSLink link) throws DSException
    {
        // Link-level deflation always tracks changes and marks new objects explicitly.
        trackChanges_ = true;
        newObjectsAreTracked_ = false;
        if (canLinkBeDeflated(link)) {
            deflateFlowVariablesFromLink(link);
        } else {
            updateLinkAsInflated(link);
        }
    }


    private void updateLinkAsInflated(DSLink link) throws DSException {
        // A link that cannot be deflated must not keep encoded strings, or a later inflation would
        // duplicate its variables.
        String sFlowVarNames = link.getDSFlowVarNames();
        if((sFlowVarNames != null) &&(sFlowVarNames.length() > 0)){
            //remove flowvar names as this link cannot be deflated
             link.setDSFlowVarNames(null);
             link.setDSFlowVarProps(null);
             link.setDSFlowVarSourceColumnIDs(null);
        }
        // Variables that stay on the link are marked for save, so new ones are persisted.
        if (trackChanges_ && !newObjectsAreTracked_) {
            //check for any flow vars set to marked for save
            Iterator i = link.getContains_FlowVariable().iterator();
            while(i.hasNext()) {
                this.markFlowVariableForSave((DSFlowVariable)i.next());
            }
        }
    }

    /**
     * Deflates all of the FlowVariables from a free form <code>DSLink</code>.
     * If this method is called for a new object then need to mark new
     * FlowVariables and Derivations for save.
     *
     * @param link The Link that's being deflated.
     */
    private void deflateFlowVariablesFromLink(DSLink link) throws DSException
    {
        // snapshot flow vars since this list is going to be pruned as
        // they are deflated
        ArrayList copyList = new ArrayList(link.getContains_FlowVariable());
        int numVars = copyList.size();
        // assume average FlowVariable inflated props string is 250 bytes
        StringBuffer FVValues = new StringBuffer(250 * numVars);
        // assume average FlowVariable name is 20 bytes
        StringBuffer FVNames = new StringBuffer(20 * numVars);
        // assume some of the source column ids are large
        StringBuffer FVSourceCols = new StringBuffer(50 * numVars);
        int sequenceNo = 0;
        Iterator it = copyList.iterator();
        while(it.hasNext()) {
            DSFlowVariable fv = (DSFlowVariable)it.next();
            if (canFlowVariableBeDeflated(link, fv)) {
                StringBuffer SourceColsToStore = new StringBuffer();
                link.getContains_FlowVariable().remove(fv);
                // Source links are not encoded. The inflateReference_ methods rebuild them on
                // demand.
                fv.getIsSourceOf_FlowVariable().clear();
                fv.getHasSource_FlowVariable().clear();
                // The sequence records how many kept (non-deflated) variables came directly before
                // this one since the previous deflated variable. For A(kept), B(kept),
                // C(deflated), D(kept), E(deflated), C gets 2 and E gets 1, and the link keeps [A,
                // B, D]. Inflation rebuilds A, B, C, D, E from that.
                if (sequenceNo > 0 ) {
                    fv.setSequence(sequenceNo);
                    sequenceNo = 0;
                }

                Iterator<EAttribute> eAttributeIterator = getAttributeIterator(fv.eClass());
                EAttribute theEAtribute;
                Object theEObject;

                // Each deflated variable opens with FV_DEFLATE_SEP followed by FV_FIELD_SEP, and
                // every key=value pair is closed by FV_FIELD_SEP. For two variables the props
                // string reads SEP FIELD k=v FIELD SEP FIELD k=v FIELD SEP. Because it starts with
                // FV_DEFLATE_SEP, inflateFlowVariablesFromLink can tell it apart from the old
                // layout.
                FVValues.append(FV_DEFLATE_SEP).append(FV_FIELD_SEP);
                FVSourceCols.append(FV_DEFLATE_SEP);
                FVNames.append(FV_DEFLATE_SEP);
                while (eAttributeIterator.hasNext()) {
                    theEAtribute = eAttributeIterator.next();
                    theEObject = fv.eGet(theEAtribute);
                    if (theEObject != null) {
                        // The name and SourceColumnID are kept out of the props and written to
                        // their own strings, keeping the three strings index-aligned per variable.
                        if (theEAtribute.getName().equals("name")) {
                            FVNames.append(theEObject.toString());
                        } else if (theEAtribute.getName().equals("SourceColumnID")) {
                            String sc = theEObject.toString();
                            if (sc != null && sc.length() > 0) {
                                // Wrapping in semicolons lets inflation strip the first and last
                                // character. It also lets containsSourceColumnID split the list on
                                // ';'.
                                SourceColsToStore.append(";").append(sc).append(";");
                            }
                        } else {
                            FVValues.append(propMapper_.getAttributeKey(fvEClass_, theEAtribute)).append(FV_PROPS_NEWSEP);
                            FVValues.append(theEObject.toString()).append(FV_FIELD_SEP);
                        }
                    }
                }
                if (fv.getHasLookup_Derivation().size() > 0) {
                    // Only the first lookup derivation is written into the string.
                    DSDerivation derivation = (DSDerivation)fv.getHasLookup_Derivation().get(0);
                    Iterator<EAttribute> derivationeAttributeIterator = getAttributeIterator(derivation.eClass());
                    while (derivationeAttributeIterator.hasNext()) {
                        theEAtribute = derivationeAttributeIterator.next();
                        theEObject = derivation.eGet(theEAtribute);
                        if (theEObject != null) {
                            FVValues.append("<").append(propMapper_.getAttributeKey(derivEClass_, theEAtribute)).append(FV_PROPS_NEWSEP);
                            FVValues.append(theEObject.toString()).append(FV_FIELD_SEP);
                        }
                    }
                    // Once encoded, the component no longer exists as a separate object, so its
                    // stored copy is marked for deletion. Whether this happens depends on
                    // trackChanges_ and newObjectsAreTracked_.
                    markForDelete(derivation);
                    fv.getHasLookup_Derivation().clear();
                }
                if (fv.getHasValue_Derivation().size() > 0) {
                    DSDerivation derivation = (DSDerivation)fv.getHasValue_Derivation().get(0);
                    Iterator<EAttribute> derivationeAttributeIterator = getAttributeIterator(derivation.eClass());
                    while (derivationeAttributeIterator.hasNext()) {
                        theEAtribute = derivationeAttributeIterator.next();
                        theEObject = derivation.eGet(theEAtribute);
                        if (theEObject != null) {
                            // The value derivation's source column and stage variables go into the
                            // source column string, not the props. Inflation reads them back from
                            // there.
                            if (!theEAtribute.equals(dsxPackage_.getDSDerivation_SourceColumn()) && !theEAtribute.equals(dsxPackage_.getDSDerivation_StageVars())) {
                                FVValues.append(">").append(propMapper_.getAttributeKey(derivEClass_, theEAtribute)).append(FV_PROPS_NEWSEP);
                                FVValues.append(theEObject.toString()).append(FV_FIELD_SEP);
                            }
                        }
                    }
                    String sc = derivation.getSourceColumn();
                    if (sc != null && sc.length() > 0) {
                        SourceColsToStore.append(";").append(sc).append(";");
                    }
                    sc = derivation.getStageVars();
                    if (sc != null && sc.length() > 0) {
                        // The FV_FIELD_SEP lets inflation split stage variables from the source
                        // column. With no source column the entry starts with FV_FIELD_SEP.
                        SourceColsToStore.append(FV_FIELD_SEP).append(";").append(sc).append(";");
                    }
                    markForDelete(derivation);
                    fv.getHasValue_Derivation().clear();
                }
                DSDataItemProps dip = fv.getHas_DSDataItemProps();
                if (dip != null) {
                    Iterator<EAttribute> dipeAttributeIterator = getAttributeIterator(dip.eClass());
                    while (dipeAttributeIterator.hasNext()) {
                        theEAtribute = dipeAttributeIterator.next();
                        theEObject = dip.eGet(theEAtribute);
                        if (theEObject != null) {
                            FVValues.append(".").append(propMapper_.getAttributeKey(dipEClass_, theEAtribute)).append(FV_PROPS_NEWSEP);
                            FVValues.append(theEObject.toString()).append(FV_FIELD_SEP);
                        }
                    }
                    markForDelete(dip);
                    fv.setHas_DSDataItemProps(null);
                }
                EList dims = fv.getHas_Dimension();
                if (dims.size() > 0) {
                    Dimension dim = (Dimension)dims.get(0);
                    Iterator<EAttribute> dimeAttributeIterator = getAttributeIterator(dim.eClass());
                    while (dimeAttributeIterator.hasNext()) {
                        theEAtribute = dimeAttributeIterator.next();
                        theEObject = dim.eGet(theEAtribute);
                        if (theEObject != null) {
                            FVValues.append(",").append(propMapper_.getAttributeKey(dimEClass_, theEAtribute)).append(FV_PROPS_NEWSEP);
                            FVValues.append(theEObject.toString()).append(FV_FIELD_SEP);
                        }
                    }
                    markForDelete(dim);
                    dims.clear();
                }
                if (SourceColsToStore.length() > 0) {
                    FVSourceCols.append(SourceColsToStore);
                }
                markForDelete(fv);
            } else {
                //this flow variable cannot be deflated.
                sequenceNo++;
                markFlowVariableForSave(fv);
            }
        }
        // FVNames is non-empty exactly when at least one variable was deflated. The closing
        // separator brackets every entry. A name is then always found as SEP name SEP, which the
        // lookup in inflateReference_HasSourceFlowVariable depends on.
        if (FVNames.length() > 0) {
            FVNames.append(FV_DEFLATE_SEP);
            FVSourceCols.append(FV_DEFLATE_SEP);
            FVValues.append(FV_DEFLATE_SEP);
            link.setDSFlowVarNames(FVNames.toString());
            link.setDSFlowVarSourceColumnIDs(FVSourceCols.toString());
            link.setDSFlowVarProps(FVValues.toString());
        } else {
            // When nothing was deflated the encoded strings are cleared, so stale entries from an
            // earlier deflation cannot be inflated again.
            if (link.getDSFlowVarNames() != null) {
                link.setDSFlowVarNames(null);
                link.setDSFlowVarSourceColumnIDs(null);
                link.setDSFlowVarProps(null);
            }
        }
    }

    /**
     * A variable stays inflated if any derivation has a function call, if it is used in a filter
     * constraint, if it has a data element name, or if it already carries a sequence.
     */
    private boolean canFlowVariableBeDeflated(DSLink link, DSFlowVariable fv) {
        //  either Lookup or Value  Derivations have a function call assigned we can't deflate
        EList Derivations = fv.getHasLookup_Derivation();
        Iterator itd = Derivations.iterator();
        while (itd.hasNext()) {
            DSDerivation dsDerivation = (DSDerivation)itd.next();
            if (dsDerivation.getHas_FunctionCall().size() != 0) {
                return false;
            }
        }

        Derivations = fv.getHasValue_Derivation();
        Iterator itd1 = Derivations.iterator();
        while (itd1.hasNext()) {
            DSDerivation dsDerivation = (DSDerivation)itd1.next();
            if (dsDerivation.getHas_FunctionCall().size() != 0) {
                return false;
            }
        }


        // used in a filter constraint, it can't be deflated.
        if (fv.getUsedIn_FilterConstraint().size() > 0) {
            return false;
        }

        // DataElementName is not blank, it can't be deflated.
        String deName = fv.getDataElementName();
        if ((deName != null) && (deName.length() > 0)) {
            return false;
        }
        // A set sequence marks a position taken from an older encoding. inflateDeflateEObject
        // clears it first so such variables can be considered again.
        if (fv.getSequence() != null) {
            return false;
        }
        return true;
    }


    /**
     * Deflates the FlowVariables of a <code>DSLink</code>, and recurses into
     * the objects of a <code>DSLocalContainerDef</code>.
     *
     * @param obj the job object to be deflated.
     */
    private void deflateEObject(EObject obj, EObject job) throws DSException
    {
        // look for things to deflate
        if (obj instanceof DSLink)
        {
            DSLink link = (DSLink)obj;
            if (canLinkBeDeflated(link)) {
                deflateFlowVariablesFromLink(link);
            } else {
                // hmm - link cannot be deflated.  Perhaps it has flowvars set that
                // used to exist?
                updateLinkAsInflated(link);
            }
        }

        // Local containers are walked recursively. Shared container contents are walked only when
        // the shared container is the root.
        if (obj instanceof DSLocalContainerDef) {
            DSLocalContainerDef def = (DSLocalContainerDef) obj;
            Iterator it = def.getContains_JobObject().iterator();
            while(it.hasNext()) {
                EObject subObj = (EObject) it.next();
                deflateEObject(subObj, job);
            }
        }
    }

    /**
     * Wrapper to deflate all items of the passed JobDef root object without tracking changes.
     *
     * @param obj
     */
    public void deflateJobGraph(EObject obj) throws DSException {
        // This form deflates without any save or delete marking.
        this.deflateJobGraph(obj, false, false);
    }

    /**
     * Wrapper for deflating objects in the JobDef.  Needs to be called on save and consider if
     * tracking the changes or not for the saved object.  If tracking is performed, which sets
     * the objects save to true, then new objects need to be considered as these should also be saved
     * even though they will be this will cause issue with the save marking if deleting a locked object
     * cleanup.
     *
     * @param obj to be deflated
     * @param trackChanges set to true if the objects being deflated should be tracked
     * @param newObjectsAreTracked set to true if tracking should preserve all changes including new
     */
    public void deflateJobGraph(EObject obj, boolean trackChanges, boolean newObjectsAreTracked) throws DSException {
        this.trackChanges_ = trackChanges;
        this.newObjectsAreTracked_ = newObjectsAreTracked;
        // With tracking on, links are visited even when deflation is disabled. Each one then goes
        // through updateLinkAsInflated, which clears stale encoded data.
        if (deflateEnabled_ || trackChanges_) {
            if (obj instanceof DSJobDef) {
                DSJobDef job = (DSJobDef) obj;
                Iterator it = job.getContains_JobObject().iterator();
                while(it.hasNext()) {
                    EObject subObj = (EObject) it.next();
                    // Unresolved proxies are skipped so deflation does not force them to load.
                    if(!ECoreUtils.isProxy(subObj)){
                        deflateEObject(subObj, job);
                    }
                }
            } else if (obj instanceof DSSharedContainerDef) {
                DSSharedContainerDef shared = (DSSharedContainerDef) obj;
                Iterator it = shared.getContains_JobObject().iterator();
                while(it.hasNext()) {
                    EObject subObj = (EObject) it.next();
                    if(!ECoreUtils.isProxy(subObj)){
                        deflateEObject(subObj, shared);
                    }
                }
            }
        }
     }

    /**
     * Inflates & deflates the links of a job object.  It's used to change the
     * deflation characteristics of a job.
     *
     * @param obj the job object whose links need to be
     *            inflated & deflated
     */
    private void inflateDeflateEObject(EObject obj, MainObject job) throws DSException {
        // look for things to deflate
        if (obj instanceof DSLink) {
            DSLink link = (DSLink)obj;
            String dsFlowVarNames = link.getDSFlowVarNames();
            if (dsFlowVarNames != null && dsFlowVarNames.length() > 0) {
                // do inflation
                inflateFlowVariablesFromLink(link);
                // do deflation
                EList fvList = link.getContains_FlowVariable();
                Iterator fvIt = fvList.iterator();
                // clear sequence number
                while(fvIt.hasNext()) {
                    DSFlowVariable fv = (DSFlowVariable)fvIt.next();
                    fv.setSequence(null);
                }
                // The link's list is replaced by the merged order, so deflation recomputes
                // sequences from the full list.
                fvList.clear();
                Iterator i = FlowVariableList.iterator();
                while (i.hasNext()) {
                    fvList.add((DSFlowVariable) i.next());
                }
                deflateFlowVariablesFromLink(link);
            }
        }

        if (obj instanceof DSLocalContainerDef) {
            DSLocalContainerDef def = (DSLocalContainerDef) obj;
            Iterator it = def.getContains_JobObject().iterator();
            while(it.hasNext()) {
                EObject subObj = (EObject) it.next();
                inflateDeflateEObject(subObj, job);
            }
        }
    }

    /**
     * Inflates & deflates all links & shared containers in
     * a JobDef &/or SharedContainerDef.  It's used to change the
     * deflation characteristics of a job &/or shared container.
     *
     * @param obj the instance of <code>DSJobDef</code> that needs to be
     *            inflated & deflated
     */
    public void inflateDeflateJobGraph(EObject obj) throws DSException {
        // Re-encoding under the current rules does no save or delete marking.
        trackChanges_ = false;
        newObjectsAreTracked_ = false;
        if (obj instanceof DSJobDef) {
            DSJobDef job = (DSJobDef) obj;
            Iterator it = job.getContains_JobObject().iterator();
            while(it.hasNext()) {
                EObject subObj = (EObject) it.next();
                inflateDeflateEObject(subObj, job);
            }
        } else if (obj instanceof DSSharedContainerDef) {
            DSSharedContainerDef cont = (DSSharedContainerDef) obj;
            Iterator it = cont.getContains_JobObject().iterator();
            while(it.hasNext()) {
                EObject subObj = (EObject) it.next();
                inflateDeflateEObject(subObj, cont);
            }
        }
    }

    /**
     * Adds the specified flow variables to the target EList;
     * skipping ones which already exist in the target list, and
     * preserving the flow variable order.
     *
     * @param l
     * @param flowVariablesToAdd
     */
    private void appendFlowVariablesToEList(EList l, ArrayList<DSFlowVariable> flowVariablesToAdd) {
        if (flowVariablesToAdd != null && flowVariablesToAdd.size() != 0) {
            // Duplicates are detected by equals on the variables, and the order of first
            // appearance is kept.
            HashSet<DSFlowVariable> existingTargetFlowVariables = new HashSet<DSFlowVariable>(l);
            for (DSFlowVariable flowVariableToAdd: flowVariablesToAdd) {
                if (!existingTargetFlowVariables.contains(flowVariableToAdd)) {
                    existingTargetFlowVariables.add(flowVariableToAdd);
                    l.add(flowVariableToAdd);
                }
            }
        }
    }

    /**
     * Determines whether the semi-colon delimited sourceColumnIDList
     * contains the specified sourceColumnID.
     *
     * @param sourceColumnIDList
     * @param sourceColumnIDToFind
     * @return true if the sourceColumnIDList contains the specified sourceColumnID
     */
    private boolean containsSourceColumnID(String sourceColumnIDList, String sourceColumnIDToFind) {
        if (sourceColumnIDList == null) {
            return false;
        }
        sourceColumnIDToFind = sourceColumnIDToFind.trim();
        // Entries are split on ';' and trimmed, then compared exactly. ";L.a; ;L.b;" contains
        // "L.b" but not "L".
        StringTokenizer sourceColumns = new StringTokenizer(sourceColumnIDList, ";");
        while (sourceColumns.hasMoreTokens()) {
            String sourceColumnID = sourceColumns.nextToken().trim();
            if (sourceColumnID.equals(sourceColumnIDToFind)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Determines whether the specified flow variable references the specified sourceColumnID.
     *
     * @param flowVariable
     * @param sourceColumnID
     * @param checkValueDerivations if true, then check the source column of value derivations
     * @param checkLookupDerivations if true, then check the source column of lookup derivations
     * @param checkStageVariables if true, then check the stage variable of derivations
     * @return true if the specified flow variable references the specified source column id
     */
    private boolean doesFlowVariableReferenceSourceColumnID(DSFlowVariable flowVariable, String sourceColumnID, boolean checkValueDerivations,
                                                            boolean checkLookupDerivations, boolean checkStageVariables) {
        if (containsSourceColumnID(flowVariable.getSourceColumnID(), sourceColumnID)) {
            // found reference in simple source column id
            return true;
        } else {
            ArrayList<DSDerivation> derivationsToCheck = new ArrayList<DSDerivation>();
            if (checkValueDerivations) {
                derivationsToCheck.addAll(flowVariable.getHasValue_Derivation());
            }
            if (checkLookupDerivations) {
                derivationsToCheck.addAll(flowVariable.getHasLookup_Derivation());
            }
            for (DSDerivation derivation: derivationsToCheck) {
                if (containsSourceColumnID(derivation.getSourceColumn(), sourceColumnID)) {
                    // found reference in derivation source column
                    return true;
                } else if (checkStageVariables && containsSourceColumnID(derivation.getStageVars(), sourceColumnID)) {
                    // found reference in stage variable
                    return true;
                }
            } // end for each derivation
        }
        return false;
    }

    /**
     * Finds the DSFlowVariable in the specified list of flow variables
     * which has the name equal to nameToFind.
     * @param flowVariables
     * @param nameToFind
     * @return DSFlowVariable which has the matching name
     */
    private DSFlowVariable findDSFlowVariableByName(List<DSFlowVariable> flowVariables, String nameToFind) {
        if (flowVariables == null) {
            return null;
        }

        Iterator<DSFlowVariable> flowVariableIter = flowVariables.iterator();
        while (flowVariableIter.hasNext()) {
            DSFlowVariable flowVariable = flowVariableIter.next();
            if (flowVariable.getName().equals(nameToFind)) {
                return flowVariable;
            }
        }

        return null;
    }

    /**
     * Returns all flow variables which reference the specified source column
     * id in the specified link.
     *
     * @param sourceColumnID
     * @param link
     * @param checkValueDerivations if true, then check the source column of value derivations
     * @param checkLookupDerivations if true, then check the source column of lookup derivations
     * @param checkStageVariables if true, then check the stage variable of derivations
     * @return list of flow variables which reference the source column id
     */
    private ArrayList<DSFlowVariable> findReferencesToSourceColumnID(String sourceColumnID, DSLink link,
                                                                     boolean checkValueDerivations, boolean checkLookupDerivations,
                                                                     boolean checkStageVariables) {
        ArrayList<DSFlowVariable> matchedFlowVariables = new ArrayList<DSFlowVariable>();

        // Check each DSFlowVariable on the the specified link
        Iterator<DSFlowVariable> flowVariableIter = link.getContains_FlowVariable().iterator();
        while (flowVariableIter.hasNext()) {
            DSFlowVariable flowVariable = flowVariableIter.next();
            if (doesFlowVariableReferenceSourceColumnID(flowVariable, sourceColumnID, checkValueDerivations, checkLookupDerivations, checkStageVariables)) {
                matchedFlowVariables.add(flowVariable);
            }
        }
        // Now check the link's deflated flow variables
        if (link.getDSFlowVarSourceColumnIDs() != null && link.getDSFlowVarSourceColumnIDs().contains(sourceColumnID)) {
            String[] flowVariableNames = link.getDSFlowVarNames().split(FV_DEFLATE_SEP);
            String[] flowVariableSourceColumnIDs = link.getDSFlowVarSourceColumnIDs().split(FV_DEFLATE_SEP);
            // Entry 0 is empty because the string starts with FV_DEFLATE_SEP. Names use the same
            // index.
            for (int location = 1; location < flowVariableSourceColumnIDs.length; location++) {
                if (containsSourceColumnID(flowVariableSourceColumnIDs[location], sourceColumnID)) {
                    String dummyRid = link.get_xmeta_repos_object_id() + "_" + flowVariableNames[location];
                    try {
                        // The variable is read through its synthetic id. This may load the link
                        // from the repository and store its variables.
                        DSFlowVariable flowVariable = getStoredFlowVariable(dummyRid);
                        if (flowVariable != null && doesFlowVariableReferenceSourceColumnID(flowVariable, sourceColumnID, checkValueDerivations, checkLookupDerivations, checkStageVariables)) {
                            matchedFlowVariables.add(flowVariable);
                        }
                    } catch (Exception e) {
                        // skip - having problems reading flow variable
                        String msg = MessageFormat.format("Failed to inflate flow variable ''{0}'' - skipping", dummyRid);
                        logger_.warn(msg, e);
                    }
                }
            }
        }

        return matchedFlowVariables;
    }

    /**
     * The sourceFlowVariable is from a DSLink, stage or stage record.  Find all DSFlowVariables that use the
     * sourceFlowVariable and add them to the sourceFlowVariable's
     * DSFlowVariable.getIsSourceOf_FlowVariable() list.
     *
     * @param sourceFlowVariable
     */
    public void inflateReference_IsSourceOfFlowVariable(DSFlowVariable sourceFlowVariable) {
        boolean searchReferenceInputs = false;
        boolean searchOutputs = false;
        boolean searchStageVariables = false;
        boolean sourceIsStageVariable = false;
        JobComponent targetStage = null;
        String sourceColumnIDToFind = null;

        // Determine what the source of the sourceFlowVariable is from - either a link or a stage
        JobObject sourceFlowVariableContainer = sourceFlowVariable.getOf_JobObject();
        // A link variable is referenced as "LinkName.VarName". Stage variables and stage record
        // fields are referenced by bare name.
        if (sourceFlowVariableContainer instanceof DSLink) {
            // sourceFlowVariable is from a link, so search for flow variables from both the target's output link columns
            //  and reference links (if the target is a source stage)
            DSLink sourceLink = (DSLink) sourceFlowVariableContainer;
            sourceColumnIDToFind = sourceLink.getName() + "." + sourceFlowVariable.getName();
            targetStage = LocalContainerHelper.resolveToTargetStage(sourceLink);
            searchReferenceInputs = true;
            searchOutputs = true;
            searchStageVariables = true;
        } else if (sourceFlowVariableContainer instanceof DSStage) {
            // sourceFlowVariable is from a stage variable
            sourceColumnIDToFind = sourceFlowVariable.getName();
            targetStage = (DSStage) sourceFlowVariableContainer;
            searchReferenceInputs = false;
            searchOutputs = true;
            searchStageVariables = true;
            sourceIsStageVariable = true;
        } else if (sourceFlowVariableContainer instanceof DSStageRecord) {
            // sourceFlowVariable is from a stage record, so only check the output links
            sourceColumnIDToFind = sourceFlowVariable.getName();
            targetStage = ((DSStageRecord) sourceFlowVariableContainer).getOf_DSStage();
            searchReferenceInputs = false;
            searchOutputs = true;
            searchStageVariables = false;
        }
        if (targetStage == null) {
            // Could not resolve the source of the sourceFlowVariable
            return;
        }


        // Find all targeting flow variables
        ArrayList<DSFlowVariable> targetFlowVariablesToAdd = new ArrayList<DSFlowVariable>();
        if (searchOutputs) {
            // Find all DSFlowVariables that reference the sourceFlowVariable from each of the targetStage's stage outputs
            Iterator<DSOutputPin> outputPinIter = targetStage.getHas_OutputPin().iterator();
            while (outputPinIter.hasNext()) {
                DSLink targetLink = (DSLink) outputPinIter.next().getIsSourceOf_Link();
                // Local containers are looked through to the link that actually holds the columns.
                targetLink = LocalContainerHelper.resolveToColumnContainingLink(targetLink);
                // Output links are checked through value derivations. Stage variable lists are
                // checked only when the source is itself a stage variable.
                targetFlowVariablesToAdd.addAll(findReferencesToSourceColumnID(sourceColumnIDToFind, targetLink, true, false, sourceIsStageVariable));
            }
        }
        if (searchReferenceInputs) {
            // Find all DSFlowVariables that reference the sourceFlowVariable from each of the targetStage's reference links
            Iterator<DSInputPin> inputPinIter = targetStage.getHas_InputPin().iterator();
            while (inputPinIter.hasNext()) {
                DSLink referenceLink = (DSLink) inputPinIter.next().getIsTargetOf_Link();
                // Only reference links are searched, through their lookup derivations.
                if (referenceLink.getLinkType().equals(LinkTypeEnum.REFERENCE_LITERAL)) {
                    referenceLink = LocalContainerHelper.resolveToColumnContainingLink(referenceLink);
                    targetFlowVariablesToAdd.addAll(findReferencesToSourceColumnID(sourceColumnIDToFind, referenceLink, false, true, false));
                }
            }
        }
        if (searchStageVariables) {
            // Find all DSFlowVariables that reference the sourceFlowVariable from the targetStage's stage variable list
            Iterator<DSFlowVariable> stageVariableIter = targetStage.getContains_FlowVariable().iterator();
            while (stageVariableIter.hasNext()) {
                DSFlowVariable stageVariable = stageVariableIter.next();
                if (doesFlowVariableReferenceSourceColumnID(stageVariable, sourceColumnIDToFind, true, false, sourceIsStageVariable)) {
                    targetFlowVariablesToAdd.add(stageVariable);
                }
            }
        }


        // Now update the backref entry
        appendFlowVariablesToEList(sourceFlowVariable.getIsSourceOf_FlowVariable(), targetFlowVariablesToAdd);
    }


    /**
     * The targetFlowVariable is from a DSLink, stage or stage record.  Find all DSFlowVariables which are the source of the
     * targetFlowVariable DSDerivations or SourceColumnID values and add them to
     * the targetFlowVariable's DSDFlowVariable.getHasSource_FlowVariable() list.
     *
     * @param targetFlowVariable
     */
    public void inflateReference_HasSourceFlowVariable(DSFlowVariable targetFlowVariable) {
        JobComponent sourceStage = null;

        // Determine what the target of the targetFlowVariable is from - either a link or a stage
        JobObject targetFlowVariableContainer = targetFlowVariable.getOf_JobObject();
        boolean searchInputs = false;
        boolean searchStageVariables = false;
        if (targetFlowVariableContainer instanceof DSLink) {
            // targetFlowVariable is from a link, so search for flow variables from the source's input links
            DSLink targetLink = (DSLink) targetFlowVariableContainer;
            sourceStage = LocalContainerHelper.resolveToSourceStage(targetLink);
            searchInputs = true;
            searchStageVariables = true;
        } else if (targetFlowVariableContainer instanceof DSStage) {
            // targetFlowVariable is from a stage variable, so search for flow variables from the source's input links
            sourceStage = (DSStage) targetFlowVariableContainer;
            searchInputs = true;
            searchStageVariables = true;
        } else if (targetFlowVariableContainer instanceof DSStageRecord) {
            // targetFlowVariable is from a stage record, so search for flow variables from the source's input links
            sourceStage = ((DSStageRecord) targetFlowVariableContainer).getOf_DSStage();
            searchInputs = true;
            searchStageVariables = false;
        }
        if (sourceStage == null) {
            // Could not resolve the source of the targetFlowVariable
            return;
        }


        // Parse our source column ids into a hashset
        HashSet<String> sourceColumnIDsToFind = new HashSet<String>();
        ArrayList<DSDerivation> derivationsToCheck = new ArrayList<DSDerivation>();
        derivationsToCheck.addAll(targetFlowVariable.getHasValue_Derivation());
        derivationsToCheck.addAll(targetFlowVariable.getHasLookup_Derivation());
        for (DSDerivation targetDerivation: derivationsToCheck) {
            if (targetDerivation.getSourceColumn() != null && targetDerivation.getSourceColumn().length() > 0) {
                // Ids are ';'-separated and wrapped, so ";L.c;" yields "" and "L.c". The set
                // removes duplicates, and empty tokens are skipped below.
                sourceColumnIDsToFind.addAll(Arrays.asList(targetDerivation.getSourceColumn().split(";")));
            }
            if (targetDerivation.getStageVars() != null && targetDerivation.getStageVars().length() > 0) {
                sourceColumnIDsToFind.addAll(Arrays.asList(targetDerivation.getStageVars().split(";")));
            }
        }
        if (targetFlowVariable.getSourceColumnID() != null && targetFlowVariable.getSourceColumnID().length() > 0) {
            sourceColumnIDsToFind.addAll(Arrays.asList(targetFlowVariable.getSourceColumnID().split(";")));
        }


        // Find all source flow variables
        ArrayList<DSFlowVariable> sourceFlowVariablesToAdd = new ArrayList<DSFlowVariable>();
        Iterator<String> sourceColumnIDIter = sourceColumnIDsToFind.iterator();
        while (sourceColumnIDIter.hasNext()) {
            String sourceColumnIDToFind = sourceColumnIDIter.next();

            // Parse the source column id into the link name (optional) and the column name
            if (sourceColumnIDToFind == null || sourceColumnIDToFind.length() <= 0) {
                continue;
            }
            sourceColumnIDToFind = sourceColumnIDToFind.trim();
            String linkToFind = null;
            String columnToFind = null;
            if (sourceColumnIDToFind.contains(".")) {
                // Only the text before the first dot is the link and the text after it is the
                // column. "L.c" means link L and column c.
                linkToFind = sourceColumnIDToFind.split("\\.")[0];
                columnToFind = sourceColumnIDToFind.split("\\.")[1];
            } else {
                columnToFind = sourceColumnIDToFind;
            }

            // Find the DSFlowVariables that are of the source of the sourceFlowVariable on the sourceStage's inputs
            if (searchInputs && linkToFind != null) {
                // Find all DSFlowVariables that reference the sourceFlowVariable from the specified sourceColumnIDToFind
                Iterator<DSInputPin> linkIter = sourceStage.getHas_InputPin().iterator();
                while (linkIter.hasNext()) {
                    DSLink sourceLink = (DSLink) linkIter.next().getIsTargetOf_Link();
                    // Qualified ids are resolved against the source stage's input links by name.
                    // The first match ends the search.
                    if (sourceLink.getName().equals(linkToFind)) {
                        // Find the DSFlowVariable that matches the column name
                        sourceLink = LocalContainerHelper.resolveToColumnContainingLink(sourceLink);
                        DSFlowVariable matchingFlowVariable = findDSFlowVariableByName(sourceLink.getContains_FlowVariable(), columnToFind);
                        if (matchingFlowVariable != null) {
                            sourceFlowVariablesToAdd.add(matchingFlowVariable);
                            // We've found the DSFlowVariable that we're looking for, so continue on to the next sourceColumnIDToFind
                            break;
                        } else {
                            // Check the link's encoded flow variables
                            if (sourceLink.getDSFlowVarNames() != null && sourceLink.getDSFlowVarNames().length() > 0 &&
                                sourceLink.getDSFlowVarNames().contains(FV_DEFLATE_SEP + columnToFind + FV_DEFLATE_SEP)) {
                                String dummyRid = sourceLink.get_xmeta_repos_object_id() + "_" + columnToFind;
                                try {
                                    DSFlowVariable sourceFlowVariable = getStoredFlowVariable(dummyRid);
                                    if (sourceFlowVariable != null) {
                                        sourceFlowVariablesToAdd.add(sourceFlowVariable);
                                        // We've found the DSFlowVariable that we're looking for, so continue on to the next sourceColumnIDToFind
                                        break;
                                    }
                                } catch (Exception e) {
                                    // skip - having problems reading flow variable
                                    String msg = MessageFormat.format("Failed to inflate flow variable ''{0}'' - skipping", dummyRid);
                                    logger_.warn(msg, e);
                                }
                            }
                        }
                    } // end if linkName matches link name from source column id
                } // end for each source stage input link
            } // end if search inputs

            // Unqualified ids are looked up among the source stage's variables. For a stage record
            // target this search is off, so they match nothing.
            if (searchStageVariables && linkToFind == null) {
                // Source column id did not specify a target link name and the source stage variable list
                // should be searched
                DSFlowVariable matchingStageVariable = findDSFlowVariableByName(sourceStage.getContains_FlowVariable(), columnToFind);
                if (matchingStageVariable != null) {
                    sourceFlowVariablesToAdd.add(matchingStageVariable);
                    // We've found the DSFlowVariable that we're looking for, so continue on to the next sourceColumnIDToFind
                    continue;
                }
            }

        } // end for each source column id in target flow variable
        // Now update the backref entry
        appendFlowVariablesToEList(targetFlowVariable.getHasSource_FlowVariable(), sourceFlowVariablesToAdd);
    }

    /**
     * parses the dsFlowVarNames from the supplied string.
     * Strings are parsed into component parts split by
     * FV_DEFLATE_SEP.  The first element for the parsed array
     * is discarded as the first FV_DEFLATE_SEP is needed to
     * guarantee FV_DEFLATE_SEP alternation at the correct places.
     *
     * @param dsFlowVarNames The input String
     * @return A String array split on FV_DEFLATE_SEP markers
     */
    public String[] parseDSFlowVarNames(String dsFlowVarNames) {
        if (dsFlowVarNames == null)
            return new String[0];

        String[] parsedFVNames = dsFlowVarNames.split(FV_DEFLATE_SEP);
        // The leading separator gives an empty entry 0, so fewer than two entries means there are
        // no names. SEP a SEP b SEP gives ["a", "b"].
        if (parsedFVNames.length < 2)
            return new String[0];

        String[] t = new String[parsedFVNames.length - 1];
        System.arraycopy(parsedFVNames,1,t, 0, parsedFVNames.length-1);
        return t;
    }

    /**
     * parses the dsFlowVarProps from the supplied string.
     * Strings are parsed into component parts split by
     * FV_DEFLATE_SEP.  The first element for the parsed array
     * is discarded as the first FV_DEFLATE_SEP is needed to
     * guarantee FV_DEFLATE_SEP alternation at the correct places.
     *
     * @param dsFlowVarProps The input String
     * @return A String array split on FV_DEFLATE_SEP markers
     */
    public String[] parseDSFlowVarProps(String dsFlowVarProps) {
        if (dsFlowVarProps == null)
            return new String[0];

        String[] parsedFVProps = dsFlowVarProps.split(FV_DEFLATE_SEP);
        if (parsedFVProps.length < 2)
            return new String[0];

        String[] t = new String[parsedFVProps.length - 1];
        System.arraycopy(parsedFVProps,1,t, 0, parsedFVProps.length-1);
        return t;
    }

    public String[] parseDSFlowVarSourceColumnIDs(String dsFlowVarSourceColumnIDs) {
        if (dsFlowVarSourceColumnIDs == null)
            return new String[0];

        // Unlike the two parsers above, entry 0 is kept and trailing empty entries are dropped.
        // Indexes here are one higher than theirs.
        String[] parsedFVSourceColumnIDs = dsFlowVarSourceColumnIDs.split(FV_DEFLATE_SEP);
        return parsedFVSourceColumnIDs;
    }


    /**
     * Reads the specified properties out of a parsedDSFlowVarProps
     * string; returns a HashMap of name to value for those extracted
     * properties.
     *
     * @param parsedDSFlowVarProps
     * @param requiredProperties
     * @return Map of name to value for those extracted properties.
     */
    public Map<String, String> getPropertiesFromParsedDSFlowVarProps(String parsedDSFlowVarProps, Set<String> requiredProperties) {
        Map<String, String> values = new HashMap<String, String>();

        Set<String> propertiesLeftToFind = null;
        if (requiredProperties != null) {
            // Make copy of requiredProperties so we keep track of
            // which properties are still left to be found.
            propertiesLeftToFind = new HashSet<String>(requiredProperties);
        }

        // The input is one variable's props, which begins with FV_FIELD_SEP. Entry 0 is therefore
        // empty.
        String[] fvKeyValuePairs = parsedDSFlowVarProps.split(FV_FIELD_SEP);
        for (int propIndex = 1; propIndex < fvKeyValuePairs.length; propIndex++) {
            String[] fvNameValue = fvKeyValuePairs[propIndex].split("=", 2);
            String key = fvNameValue[0];
            String value = fvNameValue.length > 1 ? fvNameValue[1] : "";
            // Only keys the mapper resolves for the flow variable class are returned, keyed by
            // attribute name. Prefixed component keys do not resolve here. A null required set
            // returns every resolvable property.
            EAttribute prop = propMapper_.getAttributeForKey(dsxPackage_.getDSFlowVariable(), key);
            String name = prop != null ? prop.getName() : null;
            if (name != null && (propertiesLeftToFind == null ||  propertiesLeftToFind.contains(name))) {
                values.put(name, value);

                if (propertiesLeftToFind != null) {
                    propertiesLeftToFind.remove(name);
                }
            }
        }

        return values;
    }

}
