package com.ibm.datastage.util;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Wrapper class implementation of {@link InvocationHandler}. By calling
 * {@link java.lang.reflect.Proxy#newProxyInstance(java.lang.ClassLoader, java.lang.Class[], java.lang.reflect.InvocationHandler)},
 * the proxy class will be created and this class will be called as a wrapper
 * around invocations being made to the proxy class instance.
 * <p>
 * Allows you to insert logging before/after and after errors occur.
 */
class SpyInvocationHandler implements InvocationHandler
{
    private Object implementor_;
    private ISpyLogger spyLogger_;

    public SpyInvocationHandler(Object implementor)
    {
        this(implementor, new DefaultSpyLogger());
    }
    public SpyInvocationHandler(Object implementor, ISpyLogger spyLogger)
    {
        implementor_ = implementor;
        spyLogger_ = spyLogger;
    }

    /**
     * begin is always logged, returns only on normal completion, and caught on any throwable.
     */
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable
    {
        spyLogger_.begin(method, args);
        Object result = null;
        try
        {
            result = method.invoke(implementor_, args);
        }
        catch (InvocationTargetException e)
        {
            // The cause is unwrapped so the proxy caller sees the implementor's own exception. A
            // rethrown wrapper would reach the caller as UndeclaredThrowableException.
            Throwable t = e.getCause();
            spyLogger_.caught(method, t);
            throw t;
        }
        catch (Throwable t)
        {
            spyLogger_.caught(method, t);
            throw t;
        }

        spyLogger_.returns(method, result);
        return result;
    }
}
