package aws.sdk.kotlin.services.apptest.model

import aws.smithy.kotlin.runtime.ServiceException

/**
 * Base class for every error the AppTest service returns.
 */
public open class AppTestException : ServiceException {
    /**
     * These mirror ServiceException's constructors, so subclasses can pass a message, a message
     * and cause, or neither.
     */
    public constructor() : super()

    public constructor(message: kotlin.String?) : super(message)

    public constructor(message: kotlin.String?, cause: kotlin.Throwable?) : super(message, cause)
}
