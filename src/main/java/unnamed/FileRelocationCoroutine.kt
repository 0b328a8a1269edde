/*
 * Copies or moves a path by building one RelocationRequest from the destination file, the
 * overwrite option and whether the destination is a directory, then handing it to the file layer.
 */
package unnamed

import expo.modules.filesystem.FileSystemDirectory
import expo.modules.filesystem.FileSystemPath
import expo.modules.filesystem.RelocationOptions

suspend fun copyPath(source: FileSystemPath, destination: FileSystemPath, options: RelocationOptions) {
  val sourceFile = source.file
  val request = RelocationRequest(destination.file, options.overwrite, destination is FileSystemDirectory)
  val container = sourceFile.container()
  val sourceNode = container.node()
  // The copy is driven from the target's container and executed against the source container's
  // node.
  request.target.container().relocation(sourceNode, request).execute(container.node())
}

suspend fun movePath(source: FileSystemPath, destination: FileSystemPath, options: RelocationOptions): Any? {
  val sourceFile = source.file
  val request = RelocationRequest(destination.file, options.overwrite, destination is FileSystemDirectory)
  return sourceFile.relocate(request)
}
