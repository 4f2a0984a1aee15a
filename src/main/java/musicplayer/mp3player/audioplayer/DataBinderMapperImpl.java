/*
 * Gives data binding a lookup from the single_language_item layout to internal id 1, and names two
 * further mappers, the base adapters one and the admanagerx one, whose bindings are consulted as
 * dependencies.
 */
package musicplayer.mp3player.audioplayer;

import android.util.SparseIntArray;

import androidx.databinding.DataBinderMapper;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_SINGLELANGUAGEITEM = 1;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.single_language_item, LAYOUT_SINGLELANGUAGEITEM);
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.hm.admanagerx.DataBinderMapperImpl());
    return result;
  }
}
