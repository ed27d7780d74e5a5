/*
 * Carries an HTTP response code together with an error code and message read from the first entry
 * of an "errors" array in a JSON error body. The public constructor parses the body once for each
 * key, and the private constructor stores the results.
 */
package com.evveza.pnf.urdu_app.model.components.exceptions

import org.json.JSONException
import org.json.JSONObject

class DhadApiException private constructor(
    val responseCode: Int,
    val apiSpecificErrorCode: String?,
    override val message: String?
): RuntimeException() {
    constructor(errorBody: String?, responseCode: Int):
            this(
                responseCode = responseCode,
                apiSpecificErrorCode = getKeyValueFromError(errorBody,"errorCode"),
                message = getKeyValueFromError(errorBody,"message")
            )

    companion object{
        private fun getKeyValueFromError(errorBody: String?, key: String): String?{
            var errorMessage: String? = null
            try {
                // A null or malformed body, a missing "errors" array or a missing key each raise a
                // JSONException that is caught below, which leaves the value null. An empty array
                // skips the lookup, which also gives null.
                val errorResponse = JSONObject(errorBody?: "")
                val errorBodyArray = errorResponse.getJSONArray("errors")
                if(errorBodyArray != null && errorBodyArray.length() > 0){
                    val errorBodyObject = errorBodyArray.getJSONObject(0)
                    if(errorBodyObject != null){
                        errorMessage = errorBodyObject.getString(key)
                    }
                }
            }catch (e: JSONException){
                errorMessage = null
            }
            return errorMessage
        }
    }

}
