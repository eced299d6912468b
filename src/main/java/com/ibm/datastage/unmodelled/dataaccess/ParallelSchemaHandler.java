package com.ibm.datastage.unmodelled.dataaccess;

/**
 * The handler for the schema of parallel jobs; one per handler factory, kept when the factory's
 * cache is cleared.
 */
public class ParallelSchemaHandler extends BaseParallelObjectHandler
{
	ParallelSchemaHandler(ParallelObjectHandlerFactory handlerFactory)
	{
		super(handlerFactory);
	}
}
