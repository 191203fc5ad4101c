/*
 * Loads the audio list whose id comes from the fragment arguments and shows it in a single-column
 * list. Data comes from HomeMusicPresenter, success replaces the adapter, and error messages
 * appear as toasts.
 */
package cn.torretia.newmymvpkotlin.fragment

import androidx.recyclerview.widget.GridLayoutManager
import cn.torretia.newmymvpkotlin.adapter.MusicAdapter
import cn.torretia.newmymvpkotlin.base.BaseMVPFragment
import cn.torretia.newmymvpkotlin.data.SleepAudio
import cn.torretia.newmymvpkotlin.databinding.FragmentMusicBinding
import cn.torretia.newmymvpkotlin.myinterface.MyItemDecoration
import cn.torretia.newmymvpkotlin.presenter.HomeMusicPresenter
import cn.torretia.newmymvpkotlin.tool.ToastShow

class MusicFragment : BaseMVPFragment<FragmentMusicBinding, List<SleepAudio>, HomeMusicPresenter>() {

    private var listId: Int = 0
    override fun initData() {
        arguments?.let {
            // With no arguments or no "id" key, listId stays 0, and list 0 is requested.
            listId = it.getInt("id")
        }
        getPresenter().startGetData(listId)
        // A span count of 1 lays the items out as one vertical column.
        binding.rvFFMusicList.layoutManager = GridLayoutManager(context,1)
        binding.rvFFMusicList.addItemDecoration(MyItemDecoration(0,40,0,40))
    }

    override fun initOnclick() {

    }

    override fun getMessage(message: String) {
        // Presenter error messages are shown unchanged as toasts.
        ToastShow.showToast(message)
    }

    override fun getSuccessful(data: List<SleepAudio>) {
        // Skips setting the adapter if the fragment has finished before the presenter returns.
        if (isFinish)return
        // A new adapter replaces any previous one on each successful load.
        binding.rvFFMusicList.adapter = MusicAdapter(data)
    }
}
