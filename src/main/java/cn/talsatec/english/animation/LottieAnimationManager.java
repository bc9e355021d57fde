/*
 * Holds asset-relative paths for the Lottie star and cookie animations, their image folders and
 * their sound effects. The JSON files come in three levels for each set: one, two or three stars,
 * and one, some or many cookies.
 */
package cn.talsatec.english.animation;

public class LottieAnimationManager {
    //lottie图片资源路径
    public static final String ANIM_STAR_IMAGE_FOLDER = "lottie/star/images";
    /**
     * Each image folder sits beside the animation JSON files in the same directory, as Lottie
     * expects for image assets.
     */
    public static final String ANIM_COOKIES_IMAGE_FOLDER = "lottie/cookies/images";

    //lottie动画资源路径
    public static final String ANIM_STAR_ONE = "lottie/star/animation_a_star.json";
    public static final String ANIM_STAR_TWO = "lottie/star/animation_two_star.json";
    public static final String ANIM_STAR_THREE = "lottie/star/animation_three_star.json";
    public static final String ANIM_COOKIES_ONE = "lottie/cookies/animation_a_cookies.json";
    public static final String ANIM_COOKIES_SOME = "lottie/cookies/animation_some_cookies.json";
    public static final String ANIM_COOKIES_MUCH = "lottie/cookies/animation_a_lot_of_cookies.json";

    //星星音效
    public static final String SOUND_STAR = "lottie/star/audio/star.mp3";

    /**
     * One cookie has a single sound, while the "some" and "a lot" levels have two sound variants
     * each.
     */
    public static final String SOUND_A_COOKIES = "lottie/cookies/audio/a_cookies/cookies.mp3";
    public static final String SOUND_SOME_COOKIES_1 = "lottie/cookies/audio/some_cookies/some1.mp3";
    public static final String SOUND_SOME_COOKIES_2 = "lottie/cookies/audio/some_cookies/some2.mp3";
    public static final String SOUND_A_LOT_OF_COOKIES_1 = "lottie/cookies/audio/a_lot_of_cookies/lotcookies1.mp3";
    public static final String SOUND_A_LOT_OF_COOKIES_2 = "lottie/cookies/audio/a_lot_of_cookies/lotcookies2.mp3";
}
