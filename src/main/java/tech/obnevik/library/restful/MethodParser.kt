/*
 * Turns one annotated interface method into a template for building RRequest objects by
 * reflection. The constructor reads the method annotations once to fix the domain, relative URL,
 * HTTP verb, headers, form flag and default cache strategy, then checks that the return type is
 * RCall with a single concrete type argument. Each newRequest call reads the argument annotations
 * into form fields, path substitutions, a query string and an optional cache override, and copies
 * the result into a fresh RRequest. The per-call fields are reset at the start of every
 * newRequest, so values from one call do not carry into the next.
 */
package tech.obnevik.library.restful

import java.lang.reflect.GenericArrayType
import java.lang.reflect.Method
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.TypeVariable
import java.lang.reflect.WildcardType
import java.util.LinkedHashMap
import java.util.concurrent.ConcurrentHashMap
import tech.obnevik.library.restful.annotation.BaseUrl
import tech.obnevik.library.restful.annotation.CacheStrategy
import tech.obnevik.library.restful.annotation.DELETE
import tech.obnevik.library.restful.annotation.Field
import tech.obnevik.library.restful.annotation.GET
import tech.obnevik.library.restful.annotation.Headers
import tech.obnevik.library.restful.annotation.PATCH
import tech.obnevik.library.restful.annotation.POST
import tech.obnevik.library.restful.annotation.PUT
import tech.obnevik.library.restful.annotation.Path
import tech.obnevik.library.restful.annotation.Query

class MethodParser(private val baseUrl: String, method: Method) {
    private var mDomainUrl: String? = null
    private lateinit var mRelativeUrl: String
    private var mReplaceRelativeUrl: String? = null

    private lateinit var mReturnType: Type
    private var mCacheStrategy: Int = CacheStrategy.NET_ONLY
    private var mFormPost: Boolean = true

    /**
     * -1 marks that no verb annotation was seen, which the check after the annotation loop
     * rejects.
     */
    @RRequest.METHOD
    private var mHttpMethod: Int = -1
    /**
     * Keeps headers in declaration order.
     */
    private val mHeaders = LinkedHashMap<String, String>()
    private val mParameters = ConcurrentHashMap<String, String>()
    private val mQuerys = StringBuilder()

    init {
        parseMethodAnnotations(method)
        parseMethodReturnType(method)
    }

    /**
     * Accepts String, enums and boxed primitives; for example an Int argument arrives as
     * java.lang.Integer, whose static TYPE is int.class, so it passes, while a class without TYPE
     * throws NoSuchFieldException and yields false.
     */
    private fun isPrimitive(value: Any): Boolean {
        if (value.javaClass == String::class.java) {
            return true
        }
        if (value.javaClass.isEnum) {
            return true
        }
        try {
            // boxed primitive types expose their primitive class through the static TYPE field
            return (value.javaClass.getField("TYPE").get(null) as Class<*>).isPrimitive
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        } catch (e: NoSuchFieldException) {
            e.printStackTrace()
        }
        return false
    }

    /**
     * Any annotation not listed here throws, so the method may carry only these annotations; if
     * several verb annotations appear, the last one read wins.
     */
    private fun parseMethodAnnotations(method: Method) {
        for (annotation in method.annotations) {
            if (annotation is BaseUrl) {
                mDomainUrl = annotation.value
            } else if (annotation is CacheStrategy) {
                mCacheStrategy = annotation.value
            } else if (annotation is Headers) {
                for (s in annotation.value) {
                    val index = s.indexOf(":")
                    // Index 0 means an empty key and -1 means no colon; "Accept: json" gives key
                    // "Accept" and value "json", with only the value trimmed.
                    if (index == 0 || index == -1) {
                        throw IllegalStateException(String.format("@Headers value must be in form [key:value], but get [%s]", s))
                    }
                    val key = s.substring(0, index)
                    val value = s.substring(index + 1).trim()
                    mHeaders[key] = value
                }
            } else if (annotation is GET) {
                mRelativeUrl = annotation.value
                mHttpMethod = RRequest.METHOD.GET
            } else if (annotation is POST) {
                mRelativeUrl = annotation.value
                mHttpMethod = RRequest.METHOD.POST
                mFormPost = annotation.formPost
            } else if (annotation is PUT) {
                mRelativeUrl = annotation.value
                mHttpMethod = RRequest.METHOD.PUT
                mFormPost = annotation.formPost
            } else if (annotation is PATCH) {
                mRelativeUrl = annotation.value
                mHttpMethod = RRequest.METHOD.PATCH
                mFormPost = annotation.formPost
            } else if (annotation is DELETE) {
                mRelativeUrl = annotation.value
                mHttpMethod = RRequest.METHOD.DELETE
            } else {
                throw IllegalStateException("cannot handle method annotation: " + annotation.javaClass)
            }
        }

        // Fails when no verb annotation set mHttpMethod.
        if (mHttpMethod != RRequest.METHOD.GET
                && mHttpMethod != RRequest.METHOD.POST
                && mHttpMethod != RRequest.METHOD.PUT
                && mHttpMethod != RRequest.METHOD.PATCH
                && mHttpMethod != RRequest.METHOD.DELETE) {
            throw IllegalArgumentException(String.format("method %s must has one of GET/POST/PUT/DELETE", method.name))
        }

        if (mDomainUrl == null) {
            mDomainUrl = baseUrl
        }
    }

    private fun parseMethodParameters(method: Method, args: Array<Any?>) {
        mParameters.clear()
        mQuerys.clear()
        mReplaceRelativeUrl = null
        // Restores the method-level strategy so an override passed as an argument in an earlier
        // call does not persist.
        mCacheStrategy = method.getAnnotation(CacheStrategy::class.java)?.value ?: CacheStrategy.NET_ONLY
        val argsAnnotations = method.parameterAnnotations
        if (argsAnnotations.size != args.size) {
            throw IllegalArgumentException(String.format("arguments annotations count %s don't match expect count %s", argsAnnotations.size, args.size))
        }

        // Each argument must carry at most one annotation, which decides where its value goes.
        for (i in args.indices) {
            val annotations = argsAnnotations[i]
            if (annotations.size > 1) {
                throw IllegalArgumentException("field can only has one annotation: index = $i")
            }
            // A null argument is skipped, so its field or query is omitted and its path
            // placeholder stays in the URL.
            if (args[i] == null) {
                continue
            }

            if (!isPrimitive(args[i]!!)) {
                throw IllegalArgumentException("api method params only String \u3001 enum \u3001 basic types are supported for now, value = " + args[i] + " index = " + i)
            }

            val annotation = annotations[0]
            if (annotation is Field) {
                mParameters[annotation.value] = args[i].toString()
            } else if (annotation is Path) {
                // Replaces on the already-substituted URL so several placeholders accumulate;
                // "user/{id}/post/{pid}" with id=5 and pid=7 becomes "user/5/post/7".
                mReplaceRelativeUrl = if (mReplaceRelativeUrl == null) mRelativeUrl.replace("{${annotation.value}}", args[i].toString()) else mReplaceRelativeUrl!!.replace("{${annotation.value}}", args[i].toString())
            } else if (annotation is Query) {
                // The first query gets "?" and later ones "&", so page=1 then size=20 gives
                // "?page=1&size=20".
                mQuerys.run {
                    if (isEmpty()) {
                        append("?")
                    } else {
                        append("&")
                    }
                    append(annotation.value).append("=").append(args[i].toString())
                }
            } else if (annotation is CacheStrategy) {
                // This overrides the method-level cache strategy. The field is reset to the
                // method-level value at the start of each call.
                mCacheStrategy = args[i] as Int
            } else {
                throw IllegalStateException("cannot handle parameter annotation: " + annotation.javaClass)
            }
        }
    }

    /**
     * The raw return type must be RCall, and its generic form must have exactly one type argument
     * that passes validateGenericType.
     */
    private fun parseMethodReturnType(method: Method) {
        if (method.returnType != RCall::class.java) {
            throw IllegalStateException(String.format("method %s must be type of RCall.class", method.name))
        }

        val methodReturnType = method.genericReturnType
        if (methodReturnType !is ParameterizedType) {
            throw IllegalStateException(String.format("method %s must be one generic return type", method.name))
        }

        val argumentTypes = methodReturnType.actualTypeArguments
        if (argumentTypes.size != 1) {
            throw IllegalArgumentException(String.format("method %s can only has one generic return type", argumentTypes))
        }

        val argumentType = argumentTypes[0]
        if (!validateGenericType(argumentType)) {
            throw IllegalArgumentException(String.format("method %s generic return type must not be an unknown type.", method.name))
        }
        mReturnType = argumentType
    }

    /**
     * Arrays recurse into their component type, so List<String>[] is accepted and T[] is rejected;
     * only the outer type is inspected, so List<?> passes.
     */
    private fun validateGenericType(type: Type): Boolean {
        if (type is GenericArrayType) {
            return validateGenericType(type.genericComponentType)
        } else if (type is TypeVariable<*>) {
            return false
        } else if (type is WildcardType) {
            return false
        }
        return true
    }


    /**
     * A method with no parameters may pass null args, treated as an empty array.
     */
    fun newRequest(method: Method, args: Array<Any?>?): RRequest {
        parseMethodParameters(method, args ?: emptyArray())
        val request = RRequest()
        request.domainUrl = mDomainUrl
        request.returnType = mReturnType
        // For example "users/{id}" with id=3 and @Query page=2 yields "users/3?page=2".
        request.relativeUrl = (mReplaceRelativeUrl ?: mRelativeUrl) + mQuerys
        // Copied because mParameters is cleared at the start of the next call; the header map
        // below is handed over by reference instead.
        request.parameters = ConcurrentHashMap(mParameters)
        request.headers = mHeaders
        request.httpMethod = mHttpMethod
        request.formPost = mFormPost
        request.cacheStrategy = mCacheStrategy
        return request
    }

    companion object {
        /**
         * Equivalent to the constructor, which throws if the method fails any annotation or
         * return-type check.
         */
        fun parse(baseUrl: String, method: Method): MethodParser {
            return MethodParser(baseUrl, method)
        }
    }
}
