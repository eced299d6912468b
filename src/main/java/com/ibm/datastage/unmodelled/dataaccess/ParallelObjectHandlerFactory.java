package com.ibm.datastage.unmodelled.dataaccess;

import ASCLModel.ASCLModelPackage;

import DataStageX.DSInputPin;
import DataStageX.DSOutputPin;
import DataStageX.DSStage;
import DataStageX.DSStageType;
import DataStageX.DataStageXPackage;

import EditServ.EditServPackage;

import com.ascential.xmeta.client.repository.core.ISandboxClient;
import com.ibm.datastage.g11n.Messages;
import com.ibm.datastage.lazyloading.LazyLoadAttributeManager;
import com.ibm.datastage.lazyloading.LazyLoadException;
import com.ibm.datastage.repository.QueryHelper;
import com.ibm.datastage.repository.exception.DSObjectNotFoundException;

import java.io.IOException;
import java.io.InputStream;
import java.text.MessageFormat;
import java.util.Hashtable;
import java.util.Properties;

import org.apache.log4j.Logger;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * The factory used to get instances of classes implementing low-level access to DataStage objects using the EMF model
 * 
 */
public class ParallelObjectHandlerFactory {
    /**
     * This is a two-level cache. The handler Class maps to a Hashtable, which maps a key string to
     * a handler instance.
     */
    private Hashtable handlers_ = new Hashtable();

    private Logger logger_ = Logger.getLogger(getClass());

    /**
     * Holds the keys of stage types whose query found nothing. Only clearCache(true) empties it.
     */
    private Hashtable nonExistentStageTypes_ = new Hashtable();

    private QueryHelper queryHelper_;

    public ParallelObjectHandlerFactory(ISandboxClient sandboxClient) throws ParallelObjectHandlerException {
        Properties queryProperties = new Properties();
        InputStream queryStream = null;
        try {
            // A missing resource gives a null stream. Properties.load then throws
            // NullPointerException, which the catch wraps like any load failure.
            queryStream = Thread.currentThread().getContextClassLoader().getResourceAsStream("DataStage_Common.properties"); //$NON-NLS-1$
            queryProperties.load(queryStream);
        } catch (Exception e) {
            throw new ParallelObjectHandlerException(Messages
                    .getString("ParallelObjectHandlerFactory_FAILED_TO_LOAD"), e); //$NON-NLS-1$
        } finally {
            if (queryStream != null) {
                try {
                    queryStream.close();
                } catch (IOException e) {
                }
            }
        }

        queryHelper_ = new QueryHelper(sandboxClient, queryProperties);
    }

    /**
     * Clears previously cached instances (effectively setting to a new or dirty state) while keeping previously cached
     * instances that are unaffected by changes to mmaccelerator specific data.
     * 
     * @param clearStageTypeInstances
     */
    public void clearCache(boolean clearStageTypeInstances) {
        // A new table replaces the old one. Every type not carried over below is dropped, so pin,
        // stage and container handlers are rebuilt with their cached values, such as the container
        // job type.
        Hashtable newHandlers = new Hashtable();

        // just carry across instances that don't depend on model state
        // the schema handler doesn't ever depend on model state, stage type handlers occasionally do so clear them all
        if (handlers_.containsKey(ParallelSchemaHandler.class))
            newHandlers.put(ParallelSchemaHandler.class, handlers_.get(ParallelSchemaHandler.class));

        // stage type instances are cached differently as they dont' always refer to mms accelerator data and are used
        // much more frequently than the others
        if (!clearStageTypeInstances && handlers_.containsKey(ParallelStageTypeHandler.class))
            newHandlers.put(ParallelStageTypeHandler.class, handlers_.get(ParallelStageTypeHandler.class));

        // other stage types can depend on an open mms accelerator editor session so clear these if such a session has
        // opened/closed etc.
        if (clearStageTypeInstances) {
            // Stage types that were not found earlier are queried again only after this point.
            nonExistentStageTypes_.clear();
        }
        handlers_ = newHandlers;
    }

    /**
     * Creates or returns an existing instance of ParallelInputPinHandler for the specified stage, lazy load attribute
     * manager and pin ID
     * 
     * @param lazyLoadAttributeManager
     * @param associatedPin
     * @return
     * @throws ParallelObjectHandlerException
     */
    public ParallelInputPinHandler getHandlerForInputPin(LazyLoadAttributeManager lazyLoadAttributeManager,
            DSInputPin associatedPin) throws ParallelObjectHandlerException {
        // The root container is part of the key, so the same pin id under different root
        // containers gets separate handlers.
        String key = makeKey(lazyLoadAttributeManager, associatedPin, true);

        // check for existing
        ParallelInputPinHandler handler = (ParallelInputPinHandler) lookupHandlerInstance(
                ParallelInputPinHandler.class, key);
        if (handler != null)
            return handler;

        // create new
        handler = new ParallelInputPinHandler(this, lazyLoadAttributeManager, associatedPin);
        registerHandlerInstance(key, handler);

        return handler;
    }

    /**
     * Creates or returns an existing instance of ParallelOutputPinHandler for the specified stage, lazy load attribute
     * manager and pin ID
     * 
     * @param lazyLoadAttributeManager
     * @param associatedPin
     * @return
     * @throws ParallelObjectHandlerException
     */
    public ParallelOutputPinHandler getHandlerForOutputPin(LazyLoadAttributeManager lazyLoadAttributeManager,
            DSOutputPin associatedPin) throws ParallelObjectHandlerException {
        String key = makeKey(lazyLoadAttributeManager, associatedPin, true);

        // check for existing
        ParallelOutputPinHandler handler = (ParallelOutputPinHandler) lookupHandlerInstance(
                ParallelOutputPinHandler.class, key);
        if (handler != null)
            return handler;

        // create new
        handler = new ParallelOutputPinHandler(this, lazyLoadAttributeManager, associatedPin);
        registerHandlerInstance(key, handler);

        return handler;
    }

    /**
     * Creates or returns an existing instance of ParallelSchemaHandler
     * 
     * @return
     */
    public ParallelSchemaHandler getHandlerForSchema() {
        // The schema key is the class name, not a makeKey result, so a factory holds one schema
        // handler.
        String key = ParallelSchemaHandler.class.getName();

        // check for existing
        ParallelSchemaHandler handler = (ParallelSchemaHandler) lookupHandlerInstance(ParallelSchemaHandler.class, key);
        if (handler != null)
            return handler;

        // create new
        handler = new ParallelSchemaHandler(this);
        registerHandlerInstance(key, handler);

        return handler;
    }

    /**
     * Creates or returns an existing instance of ParallelStageHandler for the specified MMSAccelerator stage and lazy
     * load attribute manager
     * 
     * @param lazyLoadAttributeManager
     * @param associatedStage
     * @return
     * @throws ParallelObjectHandlerException
     */
    public ParallelStageHandler getHandlerForStage(LazyLoadAttributeManager lazyLoadAttributeManager,
            DSStage associatedStage) throws ParallelObjectHandlerException {
        String key = makeKey(lazyLoadAttributeManager, associatedStage, true);
        ParallelStageHandler handler = null;

        String stageClassName = associatedStage.getStageTypeClassName();
        // The lookup table chosen here must match the class constructed below, because
        // registerHandlerInstance files a handler under its runtime class. A mismatch would create
        // a new handler on every call. A null class name means a normal stage.
        if (stageClassName != null
                && stageClassName.equals(EditServPackage.eINSTANCE.getContainerStage().getName())) {
            // this is a container stage
            handler = (ParallelStageHandler) lookupHandlerInstance(ParallelContainerStageHandler.class, key);
        } else if (stageClassName != null
                && (stageClassName.equals("ID_PALETTEINPUT") || stageClassName.equals("ID_PALETTEOUTPUT"))) //$NON-NLS-1$ //$NON-NLS-2$
        {
            // this is a container input or output stage
            handler = (ParallelStageHandler) lookupHandlerInstance(ParallelContainerInputOutputStageHandler.class, key);
        } else {
            // normal stage
            handler = (ParallelStageHandler) lookupHandlerInstance(ParallelStageHandler.class, key);
        }

        if (handler != null) // exists
            return handler;

        // create new
        if (stageClassName != null
                && associatedStage.getStageTypeClassName().equals(
                        EditServPackage.eINSTANCE.getContainerStage().getName())) {
            // this is a container stage
            handler = new ParallelContainerStageHandler(this, lazyLoadAttributeManager, associatedStage);
        } else if (stageClassName != null
                && (stageClassName.equals("ID_PALETTEINPUT") || stageClassName.equals("ID_PALETTEOUTPUT"))) //$NON-NLS-1$ //$NON-NLS-2$
        {
            // this is a container input or output stage
            handler = new ParallelContainerInputOutputStageHandler(this, lazyLoadAttributeManager, associatedStage);
        } else {
            // normal stage
            handler = new ParallelStageHandler(this, lazyLoadAttributeManager, associatedStage);
        }

        // A new handler is always registered, so later calls with the same key return this
        // instance.
        registerHandlerInstance(key, handler);

        return handler;
    }

    /**
     * Creates or returns an existing instance of ParallelStageTypeHandler for the specified MMSAccelerator stage type
     * 
     * @param lazyLoadAttributeManager
     * @param associatedStageType
     * @return
     * @throws ParallelObjectHandlerException
     */
    public ParallelStageTypeHandler getHandlerForStageType(LazyLoadAttributeManager lazyLoadAttributeManager,
            DSStageType associatedStageType) throws ParallelObjectHandlerException {
        // Stage type keys carry only the namespace, so one handler is shared by all root
        // containers in that namespace. Both overloads use the same table, so a name-keyed entry
        // is found by the id overload only when the strings are equal.
        String key = makeKey(lazyLoadAttributeManager, associatedStageType.getName(), false);

        // check for existing
        ParallelStageTypeHandler handler = (ParallelStageTypeHandler) lookupHandlerInstance(
                ParallelStageTypeHandler.class, key);
        if (handler != null)
            return handler;

        // create new
        handler = new ParallelStageTypeHandler(this, associatedStageType);
        registerHandlerInstance(key, handler);

        return handler;
    }

    /**
     * Creates or returns an existing instance of ParallelStageTypeHandler for the specified MMSAccelerator stage type
     * 
     * @param lazyLoadAttributeManager
     * @param associatedStageTypeId
     * @return
     * @throws ParallelObjectHandlerException
     * @throws DSObjectNotFoundException
     */
    public ParallelStageTypeHandler getHandlerForStageType(LazyLoadAttributeManager lazyLoadAttributeManager,
            String associatedStageTypeId) throws ParallelObjectHandlerException, DSObjectNotFoundException {
        String key = makeKey(lazyLoadAttributeManager, associatedStageTypeId, false);

        // check for existing
        ParallelStageTypeHandler handler = (ParallelStageTypeHandler) lookupHandlerInstance(
                ParallelStageTypeHandler.class, key);
        if (handler != null)
            return handler;

        // check for previously failed due to not-exist
        if (nonExistentStageTypes_.containsKey(key))
            throw new DSObjectNotFoundException(MessageFormat.format(
                    Messages.getString("ParallelObjectHandlerFactory_STAGE_TYPE_NOT_EXIST"), //$NON-NLS-1$ 
                    associatedStageTypeId));

        // create new via query
        if (queryHelper_ == null)
            throw new ParallelObjectHandlerException(Messages
                    .getString("ParallelObjectHandlerFactory_QUERY_HELPER_NOT_AVAILABLE")); //$NON-NLS-1$ 

        try {
            String rootContainerNameSpace = lazyLoadAttributeManager.getRootContainerNameSpace();
            handler = ParallelStageTypeHandler.createUsingQuery(queryHelper_, associatedStageTypeId,
                    rootContainerNameSpace);
        } catch (LazyLoadException e) {
            throw new ParallelObjectHandlerException(Messages
                    .getString("ParallelObjectHandlerFactory_FAILED_GET_NAMESPACE")); //$NON-NLS-1$ 
        } catch (DSObjectNotFoundException e) {
            // log what we did because caller may mask it
            logger_.warn(e.getLocalizedMessage());
            // we won't try that again this session
            nonExistentStageTypes_.put(key, key);
            throw e;
        }
        // The query path does not receive the factory, so it is set here before the handler is
        // cached.
        handler.setParallelObjectHandlerFactory(this);
        registerHandlerInstance(key, handler);

        return handler;
    }

    /**
     * An empty per-type table is created on first use, so lookups never meet a null table.
     */
    private Hashtable getHandlerInstances(Class handlerType) {
        if (handlers_.containsKey(handlerType))
            return (Hashtable) handlers_.get(handlerType);

        handlers_.put(handlerType, new Hashtable());
        return (Hashtable) handlers_.get(handlerType);
    }

    public QueryHelper getQueryHelper() {
        return queryHelper_;
    }

    private BaseParallelObjectHandler lookupHandlerInstance(Class handlerType, String key) {
        Hashtable instances = getHandlerInstances(handlerType);

        if (instances.containsKey(key))
            return (BaseParallelObjectHandler) instances.get(key);

        return null;
    }

    /**
     * Key format. Example: namespace "ns", root container "job" of EClass "C", and stage internal
     * ID "S1" give "ns.job.C.S1" with the root container, or "ns.S1" without it. With no manager
     * the key is just "S1".
     */
    private String makeKey(LazyLoadAttributeManager lazyLoadAttributeManager, Object candidateKey,
            boolean useRootContainerInKey) throws ParallelObjectHandlerException {
        try {
            String id = null;

            if (candidateKey instanceof EObject) {
                // lookup MMSAccelerator instance ID
                EStructuralFeature feature = ((EObject) candidateKey).eClass().getEStructuralFeature(
                        DataStageXPackage.eINSTANCE.getDSStage_InternalID().getName());

                if (feature != null)
                    id = (String) ((EObject) candidateKey).eGet(feature);

                if (id == null || id.length() == 0) {
                    feature = ((EObject) candidateKey).eClass().getEStructuralFeature(
                            ASCLModelPackage.eINSTANCE.getMainObject_Name().getName());

                    if (feature != null)
                        id = (String) ((EObject) candidateKey).eGet(feature);
                }
            }

            // String keys such as stage type ids or names, and objects with neither feature set,
            // fall back to toString().
            if (id == null || id.length() == 0)
                id = candidateKey.toString();

            if (lazyLoadAttributeManager == null)
                return id;
            else if (useRootContainerInKey)
                return lazyLoadAttributeManager.getRootContainerNameSpace() + "." //$NON-NLS-1$
                        + lazyLoadAttributeManager.getRootContainerName() + "." //$NON-NLS-1$
                        + lazyLoadAttributeManager.getRootContainer().eClass().getName() + "." //$NON-NLS-1$
                        + id;
            else
                return lazyLoadAttributeManager.getRootContainerNameSpace() + "." + id; //$NON-NLS-1$
        } catch (LazyLoadException e) {
            throw new ParallelObjectHandlerException(Messages
                    .getString("ParallelObjectHandlerFactory_FAILED_CREATE_KEY")); //$NON-NLS-1$
        }
    }

    private void registerHandlerInstance(String key, BaseParallelObjectHandler handler) {

        // Handlers are filed under their runtime class, which the lookup type in each
        // getHandlerFor method must match.
        Hashtable instances = getHandlerInstances(handler.getClass());

        instances.put(key, handler);
    }

}
