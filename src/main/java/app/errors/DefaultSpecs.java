/*
 * Holds four equalizer specs built once when the class initializes, so later changes to
 * EqualizerConfig.isTablet do not reach them. Each spec gets 0 on a tablet and 1 otherwise. The
 * two EqualizerSpec fields pair that value with the horizontal or vertical ResourceMapper, and the
 * two EqualizerTextSpec fields pair it with the horizontal or vertical GenreDao.
 */
package app.errors;

import app.core.ResourceMapper;

import app.background.tasks.GenreDao;

import app.equalizer.ui.EqualizerConfig;
import app.equalizer.ui.EqualizerSpec;
import app.equalizer.ui.EqualizerTextSpec;

public abstract class DefaultSpecs {

    public static final EqualizerSpec horizontalSpec;
    public static final EqualizerSpec verticalSpec;
    public static final EqualizerTextSpec horizontalTextSpec;
    public static final EqualizerTextSpec verticalTextSpec;

    static {

        ResourceMapper horizontal = ResourceMapper.horizontal;
        ResourceMapper vertical = ResourceMapper.vertical;
        boolean isTablet = EqualizerConfig.isTablet;

        horizontalSpec = isTablet
                ? new EqualizerSpec(0, horizontal)
                : new EqualizerSpec(1, horizontal);

        verticalSpec = isTablet
                ? new EqualizerSpec(0, vertical)
                : new EqualizerSpec(1, vertical);

        GenreDao genreDao1 = GenreDao.horizontal;
        GenreDao genreDao2 = GenreDao.vertical;
        horizontalTextSpec = isTablet
                ? new EqualizerTextSpec(genreDao1, 0)
                : new EqualizerTextSpec(genreDao1, 1);

        verticalTextSpec = isTablet
                ? new EqualizerTextSpec(genreDao2, 0)
                : new EqualizerTextSpec(genreDao2, 1);
    }
}
