package com.ibm.datastage.mapping.delegates;

import ASCLModel.MainObject;

import EditServ.EditServPackage;

import com.ascential.xmeta.model.XMetaBasePackage.XMetaRepositoryObject;
import com.ibm.datastage.exception.DSException;
import com.ibm.datastage.g11n.Messages;
import com.ibm.datastage.mapping.MappingException;

import java.lang.reflect.Method;
import java.text.MessageFormat;

import org.eclipse.emf.ecore.EObject;

/**
 * Base class for all delegate mapper instances.
 * 
 */
public class BaseDelegateMapper 
implements IDelegateMapper {

    /* (non-Javadoc)
     * @see com.ibm.datastage.mapping.delegates.IDelegateMapper#mapFromPersistentModel(org.eclipse.emf.ecore.EObject, org.eclipse.emf.ecore.EObject)
     */
    public void mapFromPersistentModel(EObject transientInstance, EObject persistentInstance) 
    throws MappingException, DSException {
        // The target method is found by name on the runtime class, so a subclass must declare a
        // public fromPersistentModel whose parameter types match the arguments' interfaces.
        Method fromPersistentMethod = getMatchingMethod("fromPersistentModel",
                transientInstance, persistentInstance);
        
        try {
            Object[] mapFromPersistentArgList = new Object[] {
                    transientInstance, persistentInstance };
            // Arguments are passed in the same order as the parameter types searched: transient
            // first, persistent second.
            fromPersistentMethod.invoke(this, mapFromPersistentArgList);
        } catch (Exception e) {
            // Exceptions thrown by the invoked method arrive wrapped, so a MappingException from
            // the subclass is unwrapped and rethrown as is. Anything else, including a DSException
            // from the method, becomes a new MappingException.
            if ( e.getCause() instanceof MappingException ) {
                throw (MappingException)e.getCause();
            }
            
            throw new MappingException(Messages.getString("BaseDelegateMapper_FAIL_INVOKE_MAP_METHOD"), e);
        }
    }

    /* (non-Javadoc)
     * @see com.ibm.datastage.mapping.delegates.IDelegateMapper#mapToPersistentModel(org.eclipse.emf.ecore.EObject, org.eclipse.emf.ecore.EObject)
     */
    public void mapToPersistentModel(EObject persistentInstance, EObject transientInstance)
    throws MappingException, DSException {
        // Argument order is reversed from mapFromPersistentModel: persistent first, transient
        // second.
        Method fromPersistentMethod = getMatchingMethod("toPersistentModel",
                persistentInstance, transientInstance);

        try {
            Object[] mapToPersistentArgList = new Object[] {
                    persistentInstance, transientInstance };
            // Same unwrapping rule as mapFromPersistentModel applies to failures here.
            fromPersistentMethod.invoke(this, mapToPersistentArgList);
        } catch (Exception e) {
            if ( e.getCause() instanceof MappingException ) {
                throw (MappingException)e.getCause();
            }
            
            throw new MappingException(Messages.getString("BaseDelegateMapper_FAIL_INVOKE_MAP_METHOD"), e);
        }
    }
    
    /**
     * Finds the public method with the given name whose parameter types match
     * the interfaces of the two arguments, walking up the class hierarchy of
     * EditServ model arguments when no direct match exists.
     * 
     * @param methodName
     * @param arg1
     * @param arg2
     * @return the matching method
     * @throws MappingException
     */
    private Method getMatchingMethod(String methodName, EObject arg1, EObject arg2) 
    throws MappingException {

        Method bestMethod = null;
        Class<?> arg1Class = null;
        Class<?> arg2Class = null;
        Class<?> arg1Interface = null;
        Class<?> arg2Interface = null;

        // Best case scenario - parameter list contains the DSEnnn interfaces.
        try {
            arg1Class = arg1.getClass();
            arg2Class = arg2.getClass();
            // Only the first interface of each runtime class is used. A class with no interfaces,
            // or a null argument, ends up here as a MappingException.
            arg1Interface = arg1Class.getInterfaces()[0];
            arg2Interface = arg2Class.getInterfaces()[0];
        } catch (Exception e) {
            throw new MappingException(Messages.getString("BaseDelegateMapper_UNABLE_DETERMINE_INTERFACE"), e);
        }
        
        boolean doFindMethod = true;
        while ( doFindMethod ) {
            try {
                // getMethod sees only public methods and needs exact parameter types, not
                // supertypes. A miss throws NoSuchMethodException rather than returning null,
                // which the catch turns into another search step.
                bestMethod = this.getClass().getMethod(methodName,
                        new Class<?>[] { arg1Interface, arg2Interface });
                
                // If we made it here we found our method.
                if ( bestMethod != null ) {
                    return bestMethod;
                }
            } catch (Exception inner) { // Nothing to do here, we'll just keep
                                        // searching
            }

            // Not here - see if one of the parameters is an EditServ model
            // object. If so, use it's parent class to see if we'd have any luck
            // finding a method with those parameter types.
            if (arg1.eClass().getEPackage() == EditServPackage.eINSTANCE) {
                arg1Class = arg1Class.getSuperclass();
                arg1Interface = arg1Class.getInterfaces()[0];
            } else if (arg2.eClass().getEPackage() == EditServPackage.eINSTANCE) {
                arg2Class = arg2Class.getSuperclass();
                arg2Interface = arg2Class.getInterfaces()[0];
            } else {
                doFindMethod = false;
            }

            // Were these the main interfaces?
            if ((arg1Interface == null) || (arg1Interface == MainObject.class)
                    || (arg1Interface == XMetaRepositoryObject.class)
                    || (arg2Interface == null)
                    || (arg2Interface == MainObject.class)
                    || (arg2Interface == XMetaRepositoryObject.class)) {
                doFindMethod = false;
            }
        }

        // The message names the last interfaces reached, not the ones the search started with.
        throw new MappingException(MessageFormat.format(Messages.getString("BaseDelegateMapper_UNABLE_FIND_METHOD"),
                methodName, arg1Interface.getName(), arg2Interface.getName()));
    }

}
