/*
 * Adapts Restful requests onto Retrofit and OkHttp. newCall wraps an RRequest in a RetrofitCall.
 * That call maps the request's numeric method code to one generic ApiService endpoint, builds a
 * form or JSON body, and turns the raw response into an RResponse. Every endpoint takes its path
 * through @Url and returns an untyped ResponseBody, so typing happens afterwards in GsonConvert
 * from the request's return type. One OkHttpClient and one service proxy are built per factory and
 * shared by all its calls; enqueue and execute differ only in delivery, and both end in
 * fromResponse.
 */
package app.network

import java.io.IOException
import java.util.concurrent.TimeUnit
import okhttp3.ConnectionPool
import okhttp3.FormBody
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import okhttp3.ResponseBody
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import org.json.JSONTokener
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.QueryMap
import retrofit2.http.Url
import tech.obnevik.library.restful.RCall
import tech.obnevik.library.restful.RCallback
import tech.obnevik.library.restful.RConvert
import tech.obnevik.library.restful.RRequest
import tech.obnevik.library.restful.RResponse

class RetrofitCallFactory(baseUrl: String) : RCall.Factory {
    private val api: ApiService

    private val converter: RConvert = GsonConvert()

    interface ApiService {
        // encoded = true tells Retrofit the query values are already percent-encoded, so they are
        // appended without further encoding.
        @GET
        fun get(
            @HeaderMap headers: Map<String, String>,
            @Url url: String,
            @QueryMap(
                encoded = true
            ) params: Map<String, String>?
        ): Call<ResponseBody>

        @PATCH
        fun patch(
            @HeaderMap headers: Map<String, String>,
            @Url url: String,
            @Body body: RequestBody
        ): Call<ResponseBody>

        @POST
        fun post(
            @HeaderMap headers: Map<String, String>,
            @Url url: String,
            @Body body: RequestBody
        ): Call<ResponseBody>

        @PUT
        fun put(
            @HeaderMap headers: Map<String, String>,
            @Url url: String,
            @Body body: RequestBody
        ): Call<ResponseBody>

        // DELETE carries neither body nor query map, so request parameters are not sent for this
        // method.
        @DELETE
        fun delete(
            @HeaderMap headers: Map<String, String>,
            @Url url: String
        ): Call<ResponseBody>
    }

    init {
        // Reads and writes may stall for 30 s and connecting for 15 s; the pool keeps up to 32
        // idle connections for 5 minutes each.
        val okHttpClient = OkHttpClient.Builder()
            .readTimeout(30, TimeUnit.SECONDS)
            .connectTimeout(15, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .connectionPool(ConnectionPool(32, 5L, TimeUnit.MINUTES))
            .build()
        val retrofit = Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(okHttpClient)
            .build()
        // The proxy is created once here; RetrofitCall is an inner class so every call reaches
        // this instance and the shared converter.
        api = retrofit.create(ApiService::class.java)
    }


    inner class RetrofitCall<T>(private val request: RRequest) : RCall<T> {
        private fun buildBody(request: RRequest): RequestBody {
            val parameters = request.parameters
            val formBodyBuilder = FormBody.Builder()
            val json = JSONObject()
            // With formPost every parameter becomes a form field; otherwise all parameters go into
            // one JSON object.
            if (parameters != null) {
                for ((key, value) in parameters) {
                    if (request.formPost) {
                        formBodyBuilder.add(key, value)
                    } else if (value.isEmpty()) {
                        json.put(key, value)
                    } else {
                        // keep nested JSON arrays/objects as structured values
                        val obj = try {
                            // A value that parses as an array or object is embedded as nested
                            // JSON; anything else keeps the original string, so '[1,2]' becomes a
                            // JSON array while '42' is sent as the string "42".
                            JSONTokener(value).nextValue()
                        } catch (e: JSONException) {
                            // Text that is not valid JSON falls back to itself and is stored as a
                            // string.
                            value
                        }
                        if (obj is JSONArray || obj is JSONObject) {
                            json.put(key, obj)
                        } else {
                            json.put(key, value)
                        }
                    }
                }
            }


            val body: RequestBody
            if (request.formPost) {
                body = formBodyBuilder.build()

            } else {
                // JSON bodies carry the UTF-8 JSON media type; a request with no parameters still
                // sends {}.
                body = RequestBody.create("application/json;charset=utf-8".toMediaTypeOrNull(), json.toString())

            }
            return body
        }

        private fun createCall(request: RRequest): Call<ResponseBody> {
            // Method codes: 0 GET with parameters as the query map, 1 POST, 2 PUT, 3 PATCH with a
            // built body, 4 DELETE; any other code throws before any network call.
            when (request.httpMethod) {
                0 -> return api.get(
                    request.headers,
                    request.endPointUrl(),
                    request.parameters
                )

                1 -> return api.post(
                    request.headers,
                    request.endPointUrl(),
                    buildBody(request)
                )

                2 -> return api.put(
                    request.headers,
                    request.endPointUrl(),
                    buildBody(request)
                )

                3 -> return api.patch(
                    request.headers,
                    request.endPointUrl(),
                    buildBody(request)
                )

                4 -> return api.delete(request.headers, request.endPointUrl())

                else -> throw IllegalStateException("restful only support GET POST PUT PATCH DELETE  for now ,url=" + request.endPointUrl())
            }
        }

        private fun fromResponse(response: Response<ResponseBody>): RResponse<T> {
            // Copies status, reason phrase and success flag, then reads the whole success or error
            // body; bytes() consumes and closes it, so it is read only here.
            val responseData = RResponse<T>()
            responseData.code = response.code()
            responseData.message = response.message()
            responseData.isSuccessful = response.isSuccessful
            val body: ResponseBody? = if (response.isSuccessful) response.body() else response.errorBody()
            if (body != null) {
                responseData.byteData = body.bytes()

                // Decoded with the platform default charset.
                responseData.rawData = String(responseData.byteData!!)
            }
            // A 500 skips the converter: data stays unset, message becomes a fixed text, and
            // rawData keeps the server output.
            if (responseData.code == 500) {
                responseData.message = "服务器异常"
                return responseData
            } else {
                // Every request reaching this point needs returnType, or the !! throws; it tells
                // the converter which type to parse into.
                return converter.convert(responseData, request.returnType!!)
            }
        }

        override fun enqueue(callback: RCallback<T>?) {
            // Transport failures call onFailed with the original throwable and no response. HTTP
            // errors call onFailed with a Throwable carrying rResponse.message, plus the response
            // itself. A null callback drops the result.
            createCall(request).enqueue(object : Callback<ResponseBody> {
                override fun onFailure(
                    call: Call<ResponseBody>,
                    t: Throwable
                ) {
                    if (callback != null) {
                        callback.onFailed(t, null)
                    }
                }

                override fun onResponse(
                    call: Call<ResponseBody>,
                    response: Response<ResponseBody>
                ) {
                    val rResponse: RResponse<T> = fromResponse(response)
                    if (rResponse.isSuccessful) {
                        if (callback != null) {
                            callback.onSuccess(rResponse)
                        }
                    } else {
                        if (callback != null) {
                            callback.onFailed(Throwable(rResponse.message), rResponse)
                        }
                    }
                }
            })
        }

        /**
         * Blocking variant: network failures surface as IOException, while HTTP errors return an
         * RResponse with isSuccessful false.
         */
        @Throws(IOException::class)
        override fun execute(): RResponse<T> {
            val realCall = createCall(request)
            return fromResponse(realCall.execute())
        }
    }

    /**
     * Always uses T = Any?; the concrete type comes only from request.returnType at conversion.
     */
    override fun newCall(request: RRequest): RCall<Any?> {
        return RetrofitCall<Any?>(request)
    }
}
