/*
 * Maps a media time value to another value.
 */
package media;

public interface TimeMapper {
    Object map(Long value);
}
