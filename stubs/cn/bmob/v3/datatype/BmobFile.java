// Stand-in for the Bmob file-socket SDK's cn.bmob.v3.datatype.BmobFile (not served by any registry): an uploaded file,
// only passed on to UploadListener here.
package cn.bmob.v3.datatype;

public class BmobFile {
}
