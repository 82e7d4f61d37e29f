/*
 * Request body that uploads several history entries in one call.
 */
package top.kissm.kk.model.videodetail;

import java.util.List;

import top.kissm.kk.model.history.HistoryEntity;

public class SyncOfflineHistoryRequest {
    public List<HistoryEntity> list;
}
