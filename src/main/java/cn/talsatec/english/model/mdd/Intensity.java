package cn.talsatec.english.model.mdd;

/**
 * Loudness part of the scoring reply; the app reads nothing from it.
 */
public class Intensity {
}
