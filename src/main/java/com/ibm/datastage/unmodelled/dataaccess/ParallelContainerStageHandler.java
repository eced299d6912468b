package com.ibm.datastage.unmodelled.dataaccess;

import ASCLModel.ContainerDef;
import ASCLModel.JobTypeEnum;
import ASCLModel.ParamUsageEnum;

import DataStageX.DSInputPin;
import DataStageX.DSOutputPin;
import DataStageX.DSParameterVal;
import DataStageX.DSStage;

import EditServ.EditServPackage;

import com.ibm.datastage.g11n.Messages;
import com.ibm.datastage.lazyloading.LazyLoadAttributeManager;
import com.ibm.datastage.lazyloading.LazyLoadException;
import com.ibm.datastage.repository.exception.DSObjectNotFoundException;
import com.ibm.datastage.unmodelled.enumerations.ExecutionModeEnum;
import com.ibm.datastage.unmodelled.enumerations.PartColModeEnum;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.apache.log4j.Logger;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * Class to provide information about a single container stage instance in a parallel job
 * 
 * <p><b>Implementation Rules:</b> These methods only directly access the database
 * if required, taking advantage of data stored in the lazy load cache - so it is important that all data caching
 * responsibilities are handled correctly. Calls to nested handlers should go through the ParallelObjectHandlerFactory to
 * reuse lazy loaded cache data.
 */
class ParallelContainerStageHandler extends ParallelStageHandler
{
   
    private JobTypeEnum targetJobType_;
    private Logger logger_ = Logger.getLogger(getClass().getName());

    /**
     * Creates an instance of is class with the specified lazy load manager to access the lazy load cache and the given
     * mmsaccelerator stage instance
     * 
     * @param factory
     * @param lazyLoadAttributeManager
     * @param associatedStage
     * @throws IllegalArgumentException
     *             if the associated stage's type is not a container stage
     */
    protected ParallelContainerStageHandler(ParallelObjectHandlerFactory factory,
            LazyLoadAttributeManager lazyLoadAttributeManager, DSStage associatedStage)
    {
        super( factory , lazyLoadAttributeManager, associatedStage );
        
        // The check runs after super(...) because Java requires the superclass call first. The
        // factory only builds this handler for container stages, but a direct construction with
        // any other stage type fails here.
        String className = EditServPackage.eINSTANCE.getContainerStage().getName();
        if( !associatedStage.getStageTypeClassName().equals( className ) )
        {
            throw new IllegalArgumentException( MessageFormat.format(
                    Messages.getString( "ParallelContainerStageHandler_INVALID_DSSTAGE" ), new Object[]//$NON-NLS-1$
                    {
                            className, associatedStage.getStageTypeClassName() } ) );
        }
    }

    /**
     * Returns the name of the container this stage represents
     * 
     * @return
     * @throws ParallelObjectHandlerException
     */
    public String getContainerName() throws ParallelObjectHandlerException
    {
        return ( (DSStage)getAssociatedObject() ).getContainerName();        
    }

    /**
     * Returns the type of the shared container this stage represents - local (1) or shared (0)
     * 
     * @return
     * @throws ParallelObjectHandlerException
     */
    public int getContainerType() throws ParallelObjectHandlerException
    {
        // The value is compared as text, so only exactly "1" (local) or "0" (shared) is accepted.
        // A missing parameter or any other text, such as " 1" or "2", throws.
        DSParameterVal containerTypeParameter = findParameter( ( (DSStage)getAssociatedObject() ).getHas_ParameterVal(),
                "ContainerType", ParamUsageEnum.DEFAULT_LITERAL ); //$NON-NLS-1$

        if( containerTypeParameter == null )
        {
            throw new ParallelObjectHandlerException( Messages.getString( "ParallelContainerStageHandler_EXPECTED_PARAMETER_NOT_FOUND" ) ); //$NON-NLS-1$
        }

        if( containerTypeParameter.getValueExpression().equals( String.valueOf( 1 ) ) )
        {
            return 1;
        }
        else if( containerTypeParameter.getValueExpression().equals( String.valueOf( 0 ) ) )
        {
            return 0;
        }
        else
        {
            throw new ParallelObjectHandlerException( MessageFormat.format( Messages
                    .getString( "ParallelContainerStageHandler_UNEXPECTED_CONTAINER_TYPE_VALUE" ),//$NON-NLS-1$
                    new Object[]
                    { containerTypeParameter.getValueExpression() } ) );
        }
    }

    // containers always default to parallel execution
    @Override
    public ExecutionModeEnum getEffectiveDefaultExecutionMode() throws ParallelObjectHandlerException {
    	return ExecutionModeEnum.PARALLEL;
    }
    
    @Override
    public ExecutionModeEnum getEffectiveExecutionMode( String linkName ) throws ParallelObjectHandlerException, DSObjectNotFoundException
    {
    	// mapped execution mode takes precedence...
        ExecutionModeEnum runtimeExecutionMode = getMappedExecutionMode( linkName );
        // The mapped mode is returned as is here. getRuntimeExecutionMode applies an extra
        // partition-same rule to the same value.
        if( runtimeExecutionMode != null ) { return runtimeExecutionMode; }

        return super.getEffectiveExecutionMode( linkName );
    }
    
   
    /**
     * Returns the pin linked to the internal mapped pin for <code>pin</code>
     * 
     * @param pin
     * @return
     * @throws ParallelObjectHandlerException
     * @throws DSObjectNotFoundException 
     */
    protected ParallelPinHandler getHandlerForMappedPin( EObject pin) throws ParallelObjectHandlerException, DSObjectNotFoundException
    {
        MappedPinDetails pinDetails = getMappedPinDetails( pin );
        // Null means the pin has no mapped counterpart inside the container, and the caller gets
        // null too.
        if( pinDetails == null ) { return null; }
        return getHandlerForPin( pinDetails.getMappedPin() );
    }

    /**
     * Returns the stage linked to the internal mapped pin for <code>pin</code>
     * 
     * @param pin
     * @return
     * @throws ParallelObjectHandlerException
     * @throws DSObjectNotFoundException 
     */
    protected ParallelStageHandler getHandlerForMappedPinOwnerStage( EObject pin) throws ParallelObjectHandlerException, DSObjectNotFoundException
    {
        ParallelPinHandler pinHandler = getHandlerForMappedPin( pin);
        if( pinHandler == null ) { return null; }
        return pinHandler.getHandlerForOwnerStage();
    }

    /**
     * Returns the mapped execution mode for the given link name if in a parallel job or null if not or no mapped pin
     * is found
     * 
     * @param linkName
     * @return
     * @throws ParallelObjectHandlerException
     * @throws DSObjectNotFoundException 
     */
    private ExecutionModeEnum getMappedExecutionMode( String linkName ) throws ParallelObjectHandlerException, DSObjectNotFoundException
    {
        // Stays null unless the target job type is parallel, so the callers fall back to the
        // superclass modes.
        ExecutionModeEnum result = null;
        // only in parallel jobs
        if( getTargetJobType().equals( JobTypeEnum.PARALLEL_LITERAL ) )
        {
            // get ( 1 /) the id of the owner stage and ( 2 /) the name of the pin fro mapped (internal) routines with the
            // container
        	// first get the pin
        	EObject pin = this.getOwnedPinByName(linkName);
            MappedPinDetails pinDetails = getMappedPinDetails( pin );
            if( pinDetails != null )
            {
                String attributeName = EditServPackage.eINSTANCE.getContainerView_SourceStageRuntimeExecutionModes()
                        .getName();

                String value = null;
                try
                {
                    // The attribute is read through the lazy load manager recorded with the mapped
                    // pin, which can differ from this handler's manager. It is keyed by the inner
                    // owner stage id and the inner pin name.
                    value = pinDetails.getLazyLoadAttributeManger().getLinkAttribute(
                            pinDetails.getMappedPinOwnerStageId(), pinDetails.getMappedPinName(), attributeName );
                }
                catch( LazyLoadException e )
                {
                    throw new ParallelObjectHandlerException( Messages.getString( "ParallelContainerStageHandler_FAILED_EXECUTION_MODE" ), e ); //$NON-NLS-1$
                }

                // Integer.valueOf throws the unchecked NumberFormatException for a null or
                // non-numeric attribute value.
                result = new ExecutionModeEnum( Integer.valueOf( value ) );
            }
        }
        return result;
    }

    /**
     * Returns the mapped pin details for <code>pin</code> or null if none.
     * 
     * @param pin The mms accelerator pin (can be source or target for input links).
     * @return The mapped pin details or null if none.
     * @throws ParallelObjectHandlerException
     * @throws DSObjectNotFoundException 
     */
    protected MappedPinDetails getMappedPinDetails( EObject pin) throws ParallelObjectHandlerException, DSObjectNotFoundException
    {
        // this method calls a private version to do the actual work because we need recursion later
        // but we don't want non-deterministic behaviours from implicitly ignored "ignore list" parameter
        return getMappedPinDetails( pin, new ArrayList/* String of container name */());
    }

    /**
     * Returns the mapped pin details for <code>pin</code> or null if none. The <code>containerIgnoreList</code> is
     * used to avoid infinite recursion between containers referencing each other from their internal stages and
     * connectors.
     * 
     * @param pin
     * @param containerIgnoreList
     * @return
     * @throws ParallelObjectHandlerException
     * @throws DSObjectNotFoundException 
     */
    private MappedPinDetails getMappedPinDetails( EObject pin, List containerIgnoreList ) throws ParallelObjectHandlerException, DSObjectNotFoundException
    {
        ParallelPinHandler pinHandler = getHandlerForPin( pin );
        // The link name is only used to name the container def pin for a local container.
        String linkName = pinHandler.getAssociatedLinkName();;
        
        
        MappedPinDetails result = null;

        // get the container
        int containerType = getContainerType();

        boolean isOutput = pin instanceof DSOutputPin;
        
        
        DSStage containerStage = (DSStage)getAssociatedObject();
        ContainerDef containerDef = containerStage.getHas_ContainerDef();
        
        // A null container def gives no mapping. Callers then treat the pin as unmapped instead of
        // failing.
        if( containerDef == null ) 
        {   
            logger_.debug( "Unabled to find mapped pin details. Relationship getHas_ContainerDef is null - maybe shared container '"+getContainerName()+"' doesn't exist or relationship not set?" ); 
            return null; 
        }

        // find the container def pin name on the container def
        String mappedPinName = null;
        if( containerType == 1 )
        {
            // local container: the container def pin has the same name as the link
            mappedPinName = linkName;
        }
        else
        {
            // For a shared container, the PartnerLink parameter on the outer link names the pin on
            // the container def. Its usage is OUT for output pins and IN for input pins. A missing
            // or empty value means there is no mapping.
            String parameterName = isOutput ? "PartnerLink" : "PartnerLink"; //$NON-NLS-1$ //$NON-NLS-2$
            ParamUsageEnum parameterUsage = isOutput ? ParamUsageEnum.OUT_LITERAL : ParamUsageEnum.IN_LITERAL;

            // An output pin is the source of its link and an input pin is the target, so the
            // parameters come from that link.
            EList parameterList = isOutput ? ( (DSOutputPin)pin ).getIsSourceOf_Link().getHas_ParameterVal()
                    : ( (DSInputPin)pin ).getIsTargetOf_Link().getHas_ParameterVal();

            DSParameterVal parameterValue = findParameter( parameterList, parameterName, parameterUsage );
            if( parameterValue == null || parameterValue.getValueExpression() == null
                    || parameterValue.getValueExpression().length() == 0 ) 
                {return null;}

            mappedPinName = parameterValue.getValueExpression();
        }

        // get mapped pin from the container
        boolean isContainerDefOutput = !isOutput;
        
        // The definition's pins face the opposite way. An output pin of the container stage is
        // matched against the definition's input pins, and the reverse.
        EList pinList = isContainerDefOutput ? containerDef.getHas_OutputPin() : containerDef
                .getHas_InputPin();
        
        EObject containerDefPin = getPinByName( pinList, mappedPinName);

        if( containerDefPin == null ) { return null; }

        ParallelPinHandler containerDefPinHandler = getHandlerForPin( containerDefPin );
        // map pin details in details object
        EObject mappedPin = containerDefPinHandler.getPinPartnerPin( containerDefPin );
        DSStage mappedPinOwnerStage = containerDefPinHandler.getPinPartnerStage( containerDefPin );
        
        ParallelStageHandler mappedPinOwnerStageHandler = containerDefPinHandler.getHandlerForStage(  mappedPinOwnerStage );
        // There are three cases: a nested container is followed recursively, a container
        // input/output stage resolves its own mapping, and any other stage ends the chain and
        // gives the result.
        if( mappedPinOwnerStageHandler instanceof ParallelContainerStageHandler )
        {   
            String containerName = ((ParallelContainerStageHandler)mappedPinOwnerStageHandler).getContainerName(); 
            // recurse
            if( !containerIgnoreList.contains( containerName ) )
            {   
                containerIgnoreList.add( containerName );
                result = ((ParallelContainerStageHandler)mappedPinOwnerStageHandler).getMappedPinDetails( mappedPin, containerIgnoreList ); 
            }
        }
        else if( mappedPinOwnerStageHandler instanceof ParallelContainerInputOutputStageHandler )
        {
            result = ((ParallelContainerInputOutputStageHandler)mappedPinOwnerStageHandler).getMappedPinDetails( mappedPin );
        }
        else
        {
            // This is the end of the chain. The lazy load manager comes from the container def
            // pin's handler, so later attribute reads use the definition's context.
            result = new MappedPinDetails();
            result.setMappedPin( mappedPin );
            result.setMappedPinOwnerStage( mappedPinOwnerStage );
            result.setLazyLoadAttributeManger( containerDefPinHandler.getLazyLoadAttributeManager() );
        }        
              
        return result;
    }

    /* (non-Javadoc)
     * @see com.ibm.datastage.unmodelled.dataaccess.ParallelStageHandler#getRuntimeExecutionMode(java.lang.String)
     */
    @Override
    public ExecutionModeEnum getRuntimeExecutionMode( String linkName ) throws ParallelObjectHandlerException, DSObjectNotFoundException
    {
        // mapped execution mode takes precedence...
        ExecutionModeEnum runtimeExecutionMode = getMappedExecutionMode( linkName );
        // Unlike getEffectiveExecutionMode, a mapped PARALLEL mode on a link partitioned "same"
        // gives way to the superclass runtime mode.
        if( runtimeExecutionMode != null ) 
        {
            // for parallel job containers the default execution mode depends on the partitioning type:
            // with "partition same" the default is returned in place of parallel.
            if (runtimeExecutionMode.equals(ExecutionModeEnum.PARALLEL) )
            {
                String linkPartColModeName = EditServPackage.eINSTANCE.getContainerView_LinkPartColMode().getName();
                String linkPartColModeValue = null;
                try {
                    // The partitioning mode is read from this container stage's own link, not from
                    // the mapped inner link.
                    linkPartColModeValue = getLazyLoadAttributeManager().getLinkAttribute(getAssociatedObjectId(), linkName, linkPartColModeName);
                } 
                catch (LazyLoadException e) {
                    throw new ParallelObjectHandlerException(Messages.getString("ParallelContainerStageHandler_FAILE_PART_COL_MODE")); //$NON-NLS-1$ 
                }
                if( linkPartColModeValue.equals( PartColModeEnum.PARTITION_SAME.toString() ) )
                {
                    return super.getRuntimeExecutionMode(linkName);
                }
            }
            return runtimeExecutionMode; 
        }
        return super.getRuntimeExecutionMode( linkName );
    }

    private JobTypeEnum getTargetJobType() throws ParallelObjectHandlerException 
    {
        // The job type is resolved once per handler. Because the factory caches handlers, it is
        // kept until the factory's cache is cleared.
        if( targetJobType_ == null )
        {
            if( getContainerType() == 0 ) // shared container
            {   
                // The shared container definition is looked up by container name within the root
                // container's namespace. The first column of the first row is the job type code.
                String query = "GetDSSharedContainerDefJobType"; //$NON-NLS-1$
                String sharedContainerName = ((DSStage)getAssociatedObject()).getContainerName(); 
                
                try
                {
                    Long h = getParallelObjectHandlerFactory().getQueryHelper().compileQuery(query, null);
                    // A null query handle leaves the job type unset, and it falls to the Server
                    // default below.
                    if( h != null )
                    {
                        try
                        {
                        String namePath = getLazyLoadAttributeManager().getRootContainerNameSpace();
                                               
                        Iterator iter = getParallelObjectHandlerFactory().getQueryHelper().executeCompiledQueryWith2Params(h, sharedContainerName, namePath);
                        if( iter != null && iter.hasNext() )
                        {
                            Object[] records = (Object[])iter.next();
                            targetJobType_ = JobTypeEnum.get(((Integer)(records[0])).intValue());
                        }
                        // Only the first record is read; any further rows are ignored.
                        }
                        finally
                        {
                            getParallelObjectHandlerFactory().getQueryHelper().releaseQuery(h);
                        }
                    }
                }
                catch( Exception e )
                {
                    // Any failure is wrapped with the original exception as cause, including a bad
                    // cast of the record or of its first column.
                    throw new ParallelObjectHandlerException( Messages.getString( "ParallelContainerStageHandler_FAILE_EXECUTE_QUERY" ), e ); //$NON-NLS-1$
                }
                // With the Server default, getMappedExecutionMode returns null, so mapped modes
                // are ignored for a missing shared container.
                if( targetJobType_ == null ) 
                {   // shared container was not found ...so
                    logger_.debug("Query to determine shared container job type returned no results. Shared container '"+sharedContainerName+"' doesn't exist - assuming Server job type" ); 
                    targetJobType_ = JobTypeEnum.SERVER_LITERAL;
                }
            }
            else
            {   // local containers inherit job type of parent
                // A local container belongs to the job that holds it, so it takes that job's type.
                targetJobType_ = getAssociatedObjectJobType();
            }
        }
        return targetJobType_;
    }

}
