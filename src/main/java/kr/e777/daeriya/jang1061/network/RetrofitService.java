/*
 * Declares the server calls, every one a form-encoded POST to the same path with a single "json"
 * field holding a JSON string. Path and field are identical across calls, so requests differ only
 * by that JSON and by the Api-Type header the caller passes to RestClient.getClient.
 */
package kr.e777.daeriya.jang1061.network;

import kr.e777.daeriya.jang1061.vo.DepositListVO;
import kr.e777.daeriya.jang1061.vo.EditAreaVO;
import kr.e777.daeriya.jang1061.vo.InitVO;
import kr.e777.daeriya.jang1061.vo.MainCallListVO;
import kr.e777.daeriya.jang1061.vo.StoreListVO;
import kr.e777.daeriya.jang1061.vo.WithdrawInfoVO;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface RetrofitService {

    @FormUrlEncoded
    @POST("app/api.php")
    Call<InitVO> init(@Field("json") String json);

    @FormUrlEncoded
    @POST("app/api.php")
    Call<WithdrawInfoVO> withdrawInfo(@Field("json") String json);

    @FormUrlEncoded
    @POST("app/api.php")
    Call<EditAreaVO> editArea(@Field("json") String json);

    @FormUrlEncoded
    @POST("app/api.php")
    Call<MainCallListVO> mainCallList(@Field("json") String json);

    @FormUrlEncoded
    @POST("app/api.php")
    Call<DepositListVO> depositList(@Field("json") String json);

    @FormUrlEncoded
    @POST("app/api.php")
    Call<WithdrawInfoVO> withdraw(@Field("json") String json);

    @FormUrlEncoded
    @POST("app/api.php")
    Call<StoreListVO> storeList(@Field("json") String json);
}
