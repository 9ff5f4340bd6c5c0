/*
 * Helpers for building ad errors, wrapping request payloads in an RSA and AES envelope, unwrapping
 * responses, and parsing JSON with fastjson. netEncrypt encrypts the data with a random UUID as
 * the AES key, RSA-encrypts that key with the public key, and sends both as traceid and data.
 * decryptNetData and decryptNetMap check for code 0, then netDecrypt recovers the key with the
 * private key and AES-decrypts data. In the encrypt and decrypt paths failures come back as the
 * text "null" rather than as exceptions.
 */
package app.util;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.anythink.core.api.AdError;

import java.lang.reflect.Constructor;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class CommonUtils {

    /**
     * Builds an AdError through its declared four-string constructor using reflection; any failure
     * gives null.
     */
    public static AdError createAdError(String errorCode,  String errorMessage ,String networkInfoMessage, String extMessage){
        try {
            Constructor constructor = AdError.class.getDeclaredConstructor(String.class, String.class, String.class,
                    String.class);
            constructor.setAccessible(true);
            return (AdError) constructor.newInstance(errorCode, errorMessage,networkInfoMessage,extMessage);
        } catch (Exception e) {
        }
        return null;
    }


    public static String netEncryptEmptyKey(String data){
        return netEncrypt("",data);
    }

    public static String netEncrypt(String secret,String data){
        try{
            // A new UUID is made on each call; padKey keeps only its first 16 bytes for the AES
            // key and IV, while the full string is RSA-encrypted.
            String aesKey = UUID.randomUUID().toString();
            String encrypt = AesUtils.encryptString(aesKey, data);
            String rsaKey = RsaUtils.encryptWithPublicKey(aesKey);
            // traceid holds the RSA-encrypted key and data holds the Base64 AES ciphertext.
            Map<String, Object> pkg = new HashMap<String, Object>();
            pkg.put("traceid", rsaKey);
            pkg.put("data", encrypt);
            return toJson(pkg);
        }catch (Exception e){
            LogUtils.debug("netEncrypt","error => "+e);
        }
        // On any failure this returns the literal text "null", not a Java null.
        return "null";

    }

    public static String decryptNetData(String result){
        Map<String,Object> resultMap = parseJson(result);
        Log.d("CommonUtils","getNetDecryptData: "+resultMap);
        // Throws when the response is not JSON, lacks code, or code is not an integer; a nonzero
        // code returns "null".
        if(Integer.parseInt(resultMap.get("code").toString()) == 0){
            String traceid = (String)resultMap.get("traceid");
            String data = (String)resultMap.get("data");
            String resData = netDecrypt(traceid, data);
            Log.d("CommonUtils","getNetDecryptData: data"+resData);
            return resData;
        }
        return "null";
    }

    public static Map decryptNetMap(String result){
        Map<String,Object> resultMap = parseJson(result);
        Log.d("CommonUtils","getNetDecryptData: "+resultMap);

        if(Integer.parseInt(resultMap.get("code").toString()) == 0){
            String traceid = (String)resultMap.get("traceid");
            String data = (String)resultMap.get("data");
            String resData = netDecrypt(traceid, data);
            Log.d("CommonUtils","getNetDecryptData: data"+resData);
            return parseJson(resData);
        }
        return null;
    }

    /**
     * Returns the text "null" on any RSA or AES failure.
     */
    public static String netDecrypt(String traceid,String data){
        try{
            String key = RsaUtils.decryptWithPrivateKey(traceid);
            return AesUtils.decryptString(key,data);
        }catch (Exception ex){
            LogUtils.debug("netDecrypt","error => "+ex);
            return "null";
        }
    }

    public static Map parseJson(String json){
        return (Map) JSON.parse(json);
    }
    /**
     * Never throws and never returns null: a parse error, a nonzero code, a missing data field or
     * a data field that is not a map all give an empty map.
     */
    public static Map getHttpDataOrEmpty(String result){
        try{
            Map map = parseJson(result);
            int code = Integer.parseInt(map.get("code").toString());
            if(code == 0){
                Map data = (Map)map.get("data");
                return data == null ? new HashMap() : data;
            }
            return new HashMap();
        }catch (Exception e){
            LogUtils.debug("CommonUtils","getHttpData  Exception: "+e);
            return new HashMap();
        }

    }

    /**
     * Gives the same results as getHttpDataOrEmpty, but also logs the raw response when code is
     * nonzero.
     */
    public static Map getHttpData(String result){
        try{
            Map map = parseJson(result);
            int code = Integer.parseInt(map.get("code").toString());
            if(code == 0){
                Map data = (Map)map.get("data");
                return data == null ? new HashMap<>() : data;
            }
            LogUtils.debug("CommonUtils","getHttpData data is null  result:"+result+"code: "+code);
            return new HashMap<>();
         }catch (Exception e){
            LogUtils.debug("CommonUtils","getHttpData  Exception: "+e);
            return new HashMap();
        }

    }

    public static String toJson(Map map){
        return JSON.toJSONString(map);
    }

    /**
     * A null date gives 0; a time above Integer.MAX_VALUE seconds makes Integer.valueOf throw
     * NumberFormatException.
     */
    public static int dateToSeconds(Date date){

        if(date==null){
            return 0;
        }
        //date.getTime()是返回毫秒的
        String l = String.valueOf(date.getTime()/1000);
        Integer i = Integer.valueOf(l);
        return i;

    }

    /**
     * Maps ids 8, 28 and 15 to fixed display names; any other id gives an empty string.
     */
    public static String channelName(int id){
        String name = "";
        if(id == 8){
            name = "优量汇";
        }else if(id == 28){
            name = "快手";
        }else if(id == 15){
            name = "穿山甲";
        }

        return name;
    }

}
