/*
 * Declares the Retrofit GET endpoints for word cards: listing card groups, listing the cards of
 * one group by groupId, and fetching the reward card for an mdd result. Callers pass the
 * Authorization header value themselves. The two list calls also take a Cache-Control header, so
 * each caller chooses per request how an HTTP cache treats the response.
 */
package cn.talsatec.english.net.wordcard;

import cn.talsatec.english.model.wordCard.WordCardGroupObject;
import cn.talsatec.english.model.wordCard.WordCardObject;
import cn.talsatec.english.model.wordCard.WordCardRewardObject;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

/**
 * getReward sends credentials twice, once as the Authorization header and once as the token query.
 * The Number ids go into the query in their toString form.
 */
public interface WordCardService {

    /**
     * 获取单感卡组
     */
    @GET("/client/wordCard/wordCardGroup")
    Call<WordCardGroupObject> getWordCardGroup(@Header("Cache-Control") String cache_control,
                                     @Header("Authorization") String authrization);

    /**
     * 获取卡组下的单词卡片列表
     */
    @GET("/client/wordCard/wordCard")
    Call<WordCardObject> getWordCardList(@Header("Cache-Control") String cache_control,
                                         @Header("Authorization") String authrization,
                                         @Query("groupId") Number groupId);

    /**
     * 获取mdd奖励的卡片id
     */
    @GET("/client/wordCard/getReward")
    Call<WordCardRewardObject> getReward(@Header("Authorization") String authrization,
                                         @Query("token") String token,
                                         @Query("mddId") Number mddId,
                                         @Query("cardUuid") String cardUuid,
                                         @Query("mddResult") String mddResult);
}
