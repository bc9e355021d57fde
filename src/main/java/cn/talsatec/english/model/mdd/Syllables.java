package cn.talsatec.english.model.mdd;

/**
 * Syllable part of a scored word; the app reads nothing from it.
 */
public class Syllables {
}
